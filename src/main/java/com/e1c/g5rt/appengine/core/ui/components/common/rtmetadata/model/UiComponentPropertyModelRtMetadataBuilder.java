/*
 * Holds the runtime metadata of a UI component property model: its names, its type set, a default
 * value and a stored-data flag. One object serves as both builder and result. create() or
 * create(src) makes an unlocked instance, and chained setters or setFieldValue fill it. build()
 * checks the required fields and locks the instance, so later setter calls throw. equals,
 * contentEquals, hashCode, contentHashCode and toRtMetadata each call build() first, so an
 * unfinished instance that reaches any of them either fails validation or is locked by it.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model;

import com.e1c.g5rt.appengine.core.mdd.common.value.Value;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataContent;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

/**
 * To initialize {@link IUiComponentPropertyModelRtMetadata} use {@link com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.UiComponentPropertyModelRtMetadataBuilder}.
 * Call {@link #create()} to start creating instance. Then set required field values with builder method e.g. {@link #setNames(QNames)}
 * After that call {@link #build()} to lock the instance of {@link IUiComponentPropertyModelRtMetadata}.
 * If you want to modify some field of existing instance, use {@link #create(IUiComponentPropertyModelRtMetadata)}
 * factory method to create builder with initialized fields. After calling {@link #build()} it is builder itself, not its clone
 */
public final class UiComponentPropertyModelRtMetadataBuilder implements IRtMetadataBuilder, IRtMetadataContent, IUiComponentPropertyModelRtMetadata {
  /**
   * The builder is itself the metadata object. build() returns this, so setters work only until
   * the first call to build, equals, contentEquals, hashCode, contentHashCode or toRtMetadata.
   */
  private QNames names;

  private G5TypeSet types;

  /**
   * storedData is a primitive, so build() has no check for it and an unset flag reads as false.
   */
  private boolean storedData;

  private Value defaultValue;

  /**
   * Set by the first successful build() and never cleared. Each setter and setFieldValue checks it
   * through checkNotLocked before changing anything.
   */
  private boolean _locked = false;

  private UiComponentPropertyModelRtMetadataBuilder() {
  }

  public UiComponentPropertyModelRtMetadataBuilder setNames(QNames names) {checkNotLocked();
    this.names = names;
    return this;
  }

  @Override
  public QNames names() {
    return names;
  }

  public UiComponentPropertyModelRtMetadataBuilder setTypes(G5TypeSet types) {checkNotLocked();
    this.types = types;
    return this;
  }

  @Override
  public G5TypeSet types() {
    return types;
  }

  public UiComponentPropertyModelRtMetadataBuilder setDefaultValue(Value defaultValue) {checkNotLocked();
    this.defaultValue = defaultValue;
    return this;
  }

  @Override
  public Value defaultValue() {
    return defaultValue;
  }

  public UiComponentPropertyModelRtMetadataBuilder setStoredData(boolean storedData) {checkNotLocked();
    this.storedData = storedData;
    return this;
  }

  @Override
  public boolean storedData() {
    return storedData;
  }

  public static UiComponentPropertyModelRtMetadataBuilder create() {
    return new UiComponentPropertyModelRtMetadataBuilder();
  }

  /**
   * Reads all four values through src's getters into a fresh unlocked builder without checking
   * them. A null names, types or defaultValue from src shows up only as an exception at build().
   */
  public static UiComponentPropertyModelRtMetadataBuilder create(
      IUiComponentPropertyModelRtMetadata src) {
    UiComponentPropertyModelRtMetadataBuilder result = create();
    result.names = src.names();
    result.types = src.types();
    result.defaultValue = src.defaultValue();
    result.storedData = src.storedData();
    return result;
  }

  /**
   * The class has no collection fields, so there is nothing here to rewrap.
   */
  public void rewrapCollections() {
  }

  /**
   * Once locked, it returns at once without checking again. Otherwise it checks names, types and
   * defaultValue in that order, and the exception names the first null one. A failed check leaves
   * the instance unlocked, so the caller can set the field and call build() again.
   */
  public IUiComponentPropertyModelRtMetadata build() {
    if (_locked) {
      return this;
    }
    if (names == null) {
      throw new RtMetadataFieldNotInitializedException("names");
    }
    if (types == null) {
      throw new RtMetadataFieldNotInitializedException("types");
    }
    if (defaultValue == null) {
      throw new RtMetadataFieldNotInitializedException("defaultValue");
    }
    _locked = true;
    return this;
  }

  /**
   * Throws if the builder was already built.
   */
  private void checkNotLocked() {
    if (_locked) {
      throw new RtMetadataLockedException();
    }
  }

  /**
   * Sets a field by its exact, case-sensitive name string. The value is cast to the field's type,
   * so a wrong type throws ClassCastException, and a null storedData throws NullPointerException
   * on unboxing. Any other name throws IllegalArgumentException.
   */
  public void setFieldValue(String name, Object value) {checkNotLocked();
    if (name.equals("names")) {
      names = (QNames) value;
      return;
    } else if (name.equals("types")) {
      types = (G5TypeSet) value;
      return;
    } else if (name.equals("defaultValue")) {
      defaultValue = (Value) value;
      return;
    } else if (name.equals("storedData")) {
      storedData = (Boolean) value;
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + name);
  }

  @Override
  public boolean equals(Object other) {
    // Comparing a builder whose required fields are not all set throws
    // RtMetadataFieldNotInitializedException here, before any comparison.
    build();
    if (other == this) {
      return true;
    }
    if (other == null) {
      return false;
    }
    // The other side may be any implementation of the interface. Its values are read through
    // getters, so objects of different classes with the same four values compare equal.
    if (!(other instanceof IUiComponentPropertyModelRtMetadata)) {
      return false;
    }
    IUiComponentPropertyModelRtMetadata that = (IUiComponentPropertyModelRtMetadata) other;
    if (this.names() == null) {
      if (that.names() != null) {
        return false;
      }
    } else if (!names.equals(that.names())) {
      return false;
    }
    if (this.types() == null) {
      if (that.types() != null) {
        return false;
      }
    } else if (!types.equals(that.types())) {
      return false;
    }
    if (this.defaultValue() == null) {
      if (that.defaultValue() != null) {
        return false;
      }
    } else if (!defaultValue.equals(that.defaultValue())) {
      return false;
    }
    if (storedData != that.storedData()) {
      return false;
    }
    return true;
  }

  /**
   * Applies the same checks as equals, field for field; keep the two in step.
   */
  public boolean contentEquals(Object other) {
    build();
    if (other == this) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (!(other instanceof IUiComponentPropertyModelRtMetadata)) {
      return false;
    }
    IUiComponentPropertyModelRtMetadata that = (IUiComponentPropertyModelRtMetadata) other;
    if (this.names() == null) {
      if (that.names() != null) {
        return false;
      }
    } else if (!names.equals(that.names())) {
      return false;
    }
    if (this.types() == null) {
      if (that.types() != null) {
        return false;
      }
    } else if (!types.equals(that.types())) {
      return false;
    }
    if (this.defaultValue() == null) {
      if (that.defaultValue() != null) {
        return false;
      }
    } else if (!defaultValue.equals(that.defaultValue())) {
      return false;
    }
    if (storedData != that.storedData()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    build();
    // Starts from 58 and folds in each field with multiplier 31, in the same order that equals
    // compares them. Example with names, types and defaultValue each hashing to 0: 58*31 = 1798,
    // then 55738, then 1727878, then 53564218 with storedData false or 53564219 with it true.
    int result = 58;
    result = 31 * result + (names != null ? names.hashCode() : 0);
    result = 31 * result + (types != null ? types.hashCode() : 0);
    result = 31 * result + (defaultValue != null ? defaultValue.hashCode() : 0);
    result = 31 * result + (storedData ? 1 : 0);
    return result;
  }

  /**
   * Computes the same hash as {@link #hashCode()}.
   */
  public int contentHashCode() {
    build();
    int result = 58;
    result = 31 * result + (names != null ? names.hashCode() : 0);
    result = 31 * result + (types != null ? types.hashCode() : 0);
    result = 31 * result + (defaultValue != null ? defaultValue.hashCode() : 0);
    result = 31 * result + (storedData ? 1 : 0);
    return result;
  }

  /**
   * Returns the locked instance itself, so it throws as build() does when a required field is
   * missing.
   */
  public IRtMetadata toRtMetadata() {
    return build();
  }
}
