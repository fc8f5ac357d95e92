/*
 * Holds whether to show a message and its text, and compares and hashes by both fields as a value.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageState {
  private boolean showMessage;

  private String message;

  public MessageState() {
    // A mask of 3 sets both defaults, which gives false and an empty message.
    this(false, null, 3, null);
  }

  public MessageState(boolean showMessage, String message) {
    // A null message is rejected here, so the stored message is not null after construction.
    Intrinsics.checkNotNullParameter(message, "message");
    this.showMessage = showMessage;
    this.message = message;
  }

  // bit 1 of the mask defaults showMessage, bit 2 defaults message
  public MessageState(boolean showMessage, String message, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? false : showMessage, (mask & 2) != 0 ? "" : message);
  }

  public final String getMessage() {
    return this.message;
  }

  public final boolean getShowMessage() {
    return this.showMessage;
  }

  @Override
  public boolean equals(Object other) {
    // Equal when it is the same object, or another MessageState with the same flag and equal text.
    if (this != other) {
      if (other instanceof MessageState) {
        if (this.showMessage != ((MessageState)other).showMessage || !Intrinsics.areEqual(this.message, ((MessageState)other).message))
          return false;
      } else {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is 31 times the flag (1 for true) plus the message hash; for example, true with "a"
    // gives 31 + 97 = 128.
    boolean show = this.showMessage;
    int flag = show ? 1 : 0;
    int result = flag * 31;
    String str = this.message;
    if (str != null)
      result = result + str.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "MessageState(showMessage=" + this.showMessage + ", message=" + this.message + ")";
  }
}
