// Stands for an okio type that resume.ContinuationForC only keeps in a field.
package r5;

public class E_2 {
}
