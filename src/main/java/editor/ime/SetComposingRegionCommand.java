/*
 * Edit command that replaces any composing region in an EditingBuffer with one built from start
 * and end. Both ends are clamped to the buffer text and put in ascending order. Equality and
 * hashing use the two stored ends, not the clamped ones.
 */
package editor.ime;

import kotlin.ranges.RangesKt;

public final class SetComposingRegionCommand implements ComposingCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        super();
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(EditingBuffer buffer) {
        // A value of -1 means there is no composing region. Clearing it first ensures that an
        // empty or fully out-of-range request leaves no region behind.
        if(buffer.composingStart != -1) {
            buffer.composingStart = -1;
            buffer.composingEnd = -1;
        }

        // Example with a text length of 5: start 7 and end 2 clamp to 5 and 2, which gives
        // setComposingRange(2, 5). Start -3 and end 0 both clamp to 0, so nothing is set.
        int clampedStart = RangesKt.coerceIn(this.start, 0, buffer.source.length());
        int clampedEnd = RangesKt.coerceIn(this.end, 0, buffer.source.length());
        // An empty region sets nothing; otherwise the range is passed in ascending order
        if(clampedStart != clampedEnd) {
            if(clampedStart < clampedEnd) {
                buffer.setComposingRange(clampedStart, clampedEnd);
            }
            else {
                buffer.setComposingRange(clampedEnd, clampedStart);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SetComposingRegionCommand)) {
            return false;
        }

        if(this.start != ((SetComposingRegionCommand)other).start) {
            return false;
        }

        return this.end == ((SetComposingRegionCommand)other).end;
    }

    @Override
    public final int hashCode() {
        // This equals 31 * start + end, so (2, 5) hashes to 67. Commands that are equal always
        // have the same hash.
        return this.end + this.start * 0x1F;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SetComposingRegionCommand(start=").append(this.start).append(", end=").append(this.end).append(')').toString();
    }
}
