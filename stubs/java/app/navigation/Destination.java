// Stands for androidx.navigation.NavDestination; navigator is its parent graph.
package app.navigation;

public class Destination {
    public NavStack navigator;
}
