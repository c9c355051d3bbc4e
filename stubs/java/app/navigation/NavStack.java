// Stands for androidx.navigation.NavGraph, whose nodes app.navigation.BackStackIterator walks.
package app.navigation;

import collection.EntryList;

public class NavStack {
    public final EntryList entries = new EntryList();
}
