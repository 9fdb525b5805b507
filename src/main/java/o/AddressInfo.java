/*
 * Holds the four optional string parts of an address (name, city, address, region) with plain
 * getters and setters. copyInto overlays only the non-empty parts onto another instance, so later
 * data can fill gaps without erasing earlier values. appendTo applies the same overlay for the
 * Stringifier contract. toString puts the four parts into a map under fixed keys and renders it
 * with formatMap.
 */
package o;

import android.text.TextUtils;

import core.Stringifier;

import java.util.HashMap;

import hooks.android.StringTable;

public final class AddressInfo extends Stringifier
{
   private String name;
   private String city;
   private String address;
   private String region;

   /**
    * Null or empty fields here leave the matching field of other unchanged; e.g. if only city is
    * set on this object, only other.city changes.
    */
   public final void copyInto(AddressInfo other)
   {
      if(!TextUtils.isEmpty(this.name)) {
         other.name = this.name;
      }

      if(!TextUtils.isEmpty(this.city)) {
         other.city = this.city;
      }

      if(!TextUtils.isEmpty(this.address)) {
         other.address = this.address;
      }

      if(!TextUtils.isEmpty(this.region)) {
         other.region = this.region;
      }

   }

   @Override
   public final String toString()
   {
      HashMap map = new HashMap();
      map.put(StringTable.lookup(21373), this.name);
      map.put(StringTable.lookup(21374), this.city);
      map.put(StringTable.lookup(21375), this.address);
      map.put(StringTable.lookup(21376), this.region);
      return formatMap(map);
   }

   public final String getName() {
      return this.name;
   }

   public final void setName(String value) {
      this.name = value;
   }

   public final String getCity() {
      return this.city;
   }

   public final void setCity(String value) {
      this.city = value;
   }

   public final String getAddress() {
      return this.address;
   }

   public final void setAddress(String value) {
      this.address = value;
   }

   public final String getRegion() {
      return this.region;
   }

   public final void setRegion(String value) {
      this.region = value;
   }

   @Override
   public final void appendTo(Stringifier other) {
      // Casts without a check, so passing a Stringifier of another type throws ClassCastException.
      this.copyInto((AddressInfo)other);
   }
}
