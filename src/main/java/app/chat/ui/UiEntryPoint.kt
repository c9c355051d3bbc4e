package app.chat.ui

/** Marks the component that the UI's entry points are taken from. */
interface UiEntryPoint
