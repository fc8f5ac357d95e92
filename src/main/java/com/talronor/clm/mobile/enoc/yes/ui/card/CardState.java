/*
 * Holds the four strings the card screen displays; the fragment reads them through the getters
 * when a state is emitted. No field can be null: each constructor and setter rejects null, and the
 * masked constructor fills skipped fields with empty strings. Equality and hashing use all four
 * fields by value. Because the fields are mutable, a state changed while stored in a hash set or
 * map can no longer be found by its old hash.
 */
package com.talronor.clm.mobile.enoc.yes.ui.card;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardState {
   private String currentPoints;
   private String firstName;
   private String lastName;
   private String memberNumber;

   public CardState() {
      // 15 sets bits 1, 2, 4 and 8, so all four fields start as empty strings.
      this((String)null, (String)null, (String)null, (String)null, 15, (DefaultConstructorMarker)null);
   }

   public CardState(String firstName, String lastName, String currentPoints, String memberNumber) {
      Intrinsics.checkParameterIsNotNull(firstName, "firstName");
      Intrinsics.checkParameterIsNotNull(lastName, "lastName");
      Intrinsics.checkParameterIsNotNull(currentPoints, "currentPoints");
      Intrinsics.checkParameterIsNotNull(memberNumber, "memberNumber");
      this.firstName = firstName;
      this.lastName = lastName;
      this.currentPoints = currentPoints;
      this.memberNumber = memberNumber;
   }

   // Bits of mask mark the arguments that fall back to their defaults.
   public CardState(String firstName, String lastName, String currentPoints, String memberNumber, int mask, DefaultConstructorMarker marker) {
      // For example, mask 5 (1 plus 4) empties firstName and currentPoints and keeps the other two
      // arguments; the marker argument is never read.
      this((mask & 1) != 0 ? "" : firstName,
            (mask & 2) != 0 ? "" : lastName,
            (mask & 4) != 0 ? "" : currentPoints,
            (mask & 8) != 0 ? "" : memberNumber);
   }

   public final String getCurrentPoints() {
      return this.currentPoints;
   }

   public final String getFirstName() {
      return this.firstName;
   }

   public final String getLastName() {
      return this.lastName;
   }

   public final String getMemberNumber() {
      return this.memberNumber;
   }

   public final void setCurrentPoints(String currentPoints) {
      Intrinsics.checkParameterIsNotNull(currentPoints, "<set-?>");
      this.currentPoints = currentPoints;
   }

   public final void setFirstName(String firstName) {
      Intrinsics.checkParameterIsNotNull(firstName, "<set-?>");
      this.firstName = firstName;
   }

   public final void setLastName(String lastName) {
      Intrinsics.checkParameterIsNotNull(lastName, "<set-?>");
      this.lastName = lastName;
   }

   public final void setMemberNumber(String memberNumber) {
      Intrinsics.checkParameterIsNotNull(memberNumber, "<set-?>");
      this.memberNumber = memberNumber;
   }

   @Override
   public boolean equals(Object other) {
      // Identical references are equal at once. Otherwise, other must be a CardState whose four
      // fields match pairwise, with areEqual treating two nulls as equal.
      if(this != other) {
         if(other instanceof CardState) {
            CardState state = (CardState)other;
            if(Intrinsics.areEqual(this.firstName, state.firstName) && Intrinsics.areEqual(this.lastName, state.lastName)
                  && Intrinsics.areEqual(this.currentPoints, state.currentPoints) && Intrinsics.areEqual(this.memberNumber, state.memberNumber)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      String firstName = this.firstName;
      // Each field's hash is added and the running total multiplied by 31, giving ((f*31 + l)*31 +
      // c)*31 + m; a null field would count as 0.
      int result = (firstName != null ? firstName.hashCode() : 0) * 31;
      String lastName = this.lastName;
      result = (result + (lastName != null ? lastName.hashCode() : 0)) * 31;
      String currentPoints = this.currentPoints;
      result = (result + (currentPoints != null ? currentPoints.hashCode() : 0)) * 31;
      String memberNumber = this.memberNumber;
      return result + (memberNumber != null ? memberNumber.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "CardState(firstName=" + this.firstName + ", lastName=" + this.lastName + ", currentPoints=" + this.currentPoints + ", memberNumber=" + this.memberNumber + ")";
   }
}
