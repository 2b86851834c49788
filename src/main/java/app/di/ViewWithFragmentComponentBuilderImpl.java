package app.di;

import android.os.Parcel;
import android.view.View;

import checks.Requirements;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import textunit.PackedValues;
import textunit.UnitType;

import util.CustomerMapperKt;

import java.util.Objects;

/**
 * build() checks that view() stored a View in value. The component it returns takes no arguments.
 */
public final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
  public Object value;

  // A leading byte selects the unit type; for type 0 no float follows.
  public long readPackedValue() {
    // Precondition: value holds a Parcel positioned at the leading byte, or the cast throws.
    Parcel parcel = (Parcel) this.value;
    byte readByte = parcel.readByte();
    long type;
    // Byte 1 gives 1L << 32 (4294967296) and byte 2 gives 2L << 32. Any other byte gives 0 and
    // returns UNSPECIFIED after reading only that byte.
    if (readByte == 1) {
      type = 4294967296L;
    } else if (readByte == 2) {
      type = 8589934592L;
    } else {
      type = 0L;
    }
    if (UnitType.equal(type, 0L)) {
      return PackedValues.UNSPECIFIED;
    }
    return CustomerMapperKt.pack(parcel.readFloat(), type);
  }

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    this.value = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    Requirements.requireSet((View) value, View.class);
    return new ViewWithFragmentComponentImpl();
  }
}
