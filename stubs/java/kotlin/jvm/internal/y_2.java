// Stands for kotlin.jvm.internal.Ref.ObjectRef; L is its element.
package kotlin.jvm.internal;

public final class y_2 {
    public Object L;
}
