/*
 * A stored campaign credit on a transaction, holding an id, a type text and a point count, plus an
 * extBusinessRuleCode held only in memory. CampaignEntityInfo lists id, type and points as the
 * stored properties, and CampaignCursor writes them and sets the id back. Equality, hashing and
 * toString cover all four fields, including the unstored code.
 */
package com.talronor.clm.mobile.enoc.yes.ui.main.profile.transactions.details;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.objectbox.annotation.Entity;

@Entity
public final class Campaign {

  private long id;
  private String type;
  private long points;
  /**
   * Marked transient and absent from CampaignEntityInfo's property list, so only the in-memory
   * object carries it.
   */
  private transient String extBusinessRuleCode;

  /**
   * Defaults id to 0, which the ObjectBox store reads as "not yet stored" and replaces with a new
   * id on put.
   */
  public Campaign() {
    this(0, "", 0, "");
  }

  public Campaign(long id, String type, long points, String extBusinessRuleCode) {
    Intrinsics.checkParameterIsNotNull(type, "type");
    Intrinsics.checkParameterIsNotNull(extBusinessRuleCode, "extBusinessRuleCode");
    this.id = id;
    this.type = type;
    this.points = points;
    this.extBusinessRuleCode = extBusinessRuleCode;
  }

  // Each set bit in defaultsMask replaces the matching argument with its default value.
  public Campaign(long id, String type, long points, String extBusinessRuleCode, int defaultsMask,
                  DefaultConstructorMarker marker) {
    // Example: with a mask of 5 (bits 1 and 4), id and points become 0 while type and
    // extBusinessRuleCode are kept as passed.
    this((defaultsMask & 1) != 0 ? 0L : id,
        (defaultsMask & 2) != 0 ? "" : type,
        (defaultsMask & 4) != 0 ? 0L : points,
        (defaultsMask & 8) != 0 ? "" : extBusinessRuleCode);
  }

  public final long getId() {
    return id;
  }

  /**
   * CampaignCursor.put calls this with the id the store returned, so a new entity learns its row
   * id.
   */
  public final void setId(long input) {
    id = input;
  }

  public final long getPoints() {
    return points;
  }

  public final String getType() {
    return type;
  }

  @Override
  public boolean equals(Object other) {
    // The same reference is equal at once; otherwise a Campaign must match on all four fields,
    // strings compared null-safely.
    if (this != other) {
      if (other instanceof Campaign) {
        Campaign campaign = (Campaign) other;
        if (this.id == campaign.id) {
          if (Intrinsics.areEqual(this.type, campaign.type)
              && this.points == campaign.points
              && Intrinsics.areEqual(this.extBusinessRuleCode, campaign.extBusinessRuleCode)) {
            return true;
          }
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    long tmpId = this.id;
    String type = this.type;
    // Each long is folded to an int by XOR of its high and low 32 bits, then id, type, points and
    // code are chained with multiplier 31; a null string adds 0.
    int result = ((int) ((tmpId >>> 32) ^ tmpId) * 31 + (type != null ? type.hashCode() : 0)) * 31;
    long tmpPoints = this.points;
    String name = this.extBusinessRuleCode;
    return (result + (int) ((tmpPoints >>> 32) ^ tmpPoints)) * 31 + (name != null ? name.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "Campaign(id=" + this.id + ", type=" + this.type + ", points=" + this.points + ", extBusinessRuleCode=" + this.extBusinessRuleCode + ")";
  }
}
