// Stands for okio.Sink.
package r5;

public interface I_2 extends okio.Sink {
}
