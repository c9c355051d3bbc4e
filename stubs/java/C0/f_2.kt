// Stands for BroadcastFrameClock's FrameAwaiter (private there): one caller waiting for the next frame.
package C0

/**
 * Only the frame callback is kept, where FrameAwaiter also holds the continuation it resumes with
 * the callback's result.
 */
class f_2(val onFrame: (Long) -> Any?)
