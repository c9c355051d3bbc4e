// Stands for an okio type that the reports could not identify; the first commit only keeps it in a field.
package r5;

public class D_2 {
}
