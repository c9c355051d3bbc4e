// Stands for okio.Source.
package r5;

public interface K_2 extends okio.Source {
}
