// Stands for an okio type that resume.ContinuationForIB only keeps in a field.
package r5;

public class B_2 {
}
