// Stands for kotlinx.coroutines' ChannelResult.Failed: what an unboxed tryReceive gives when there is no element.
package P4

class i_2
