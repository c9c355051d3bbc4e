// Stands for foundation's LazyListItemProviderImpl (internal there): a list's state, content, item scope and key index map.
package n0

class i_2(val state: w_2, val intervalContent: g_2, val itemScope: c_2, val keyIndexMap: M0.z_2)
