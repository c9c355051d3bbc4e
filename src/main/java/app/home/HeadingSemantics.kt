package app.home

/**
 * Semantics blocks for `Modifier.semantics { }`.
 */
internal object HeadingSemantics {
    val heading: s1.k_2.() -> Unit = { s1.u_2.e(this, 1) }

    /**
     * Same block as heading; both make the same call with 1.
     */
    val headingLevel: s1.k_2.() -> Unit = { s1.u_2.e(this, 1) }
}
