// Stands for Camera2CapturePipeline.AePreCaptureTask (private there): a_3 its camera control, b the pipeline state whose b marks AE precapture triggered.
package q

class I_2(@JvmField val a_3: m_2, @JvmField val b: State) {
    class State {
        @JvmField
        var b = false
    }
}
