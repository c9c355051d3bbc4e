// Stands for an okio type that resume.ContinuationForK only keeps in a field.
package r5;

public class D_2 {
}
