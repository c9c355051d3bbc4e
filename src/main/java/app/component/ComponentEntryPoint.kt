package app.component

/** Marks the component that the other components are built from. */
interface ComponentEntryPoint
