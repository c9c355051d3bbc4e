// Stands for Camera2CapturePipeline's pipeline (private there): c its scheduler, d its camera control, g its 3A wait timeout in nanoseconds.
package q

import java.util.concurrent.ScheduledExecutorService

class P_2(@JvmField val c: ScheduledExecutorService, @JvmField val d: m_2, @JvmField val g: Long)
