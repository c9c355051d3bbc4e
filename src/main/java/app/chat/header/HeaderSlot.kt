package app.chat.header

/** What a tools card's button does: open the PDF scanner or the video analysis (HeaderItemContent). */
typealias HeaderSlot = () -> Unit
