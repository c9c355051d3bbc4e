/*
 * One row of the captures table holds image URIs, chat history and a timestamp; the id is
 * generated when left at 0, and rows are not hidden by default.
 */
package com.fenlatec.data.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenlatec.domain.model.ChatMessage

@Entity(tableName = "captures")
public data class CaptureEntity(
  @PrimaryKey(autoGenerate = true)
  public val id: Long = 0L,
  public val imageUris: List<String>,
  public val chatHistory: List<ChatMessage>,
  public val timestamp: Long,
  public val isHidden: Boolean = false,
)
