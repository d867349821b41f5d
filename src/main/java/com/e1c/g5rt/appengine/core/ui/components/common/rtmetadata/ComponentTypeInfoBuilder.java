package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataContent;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;

/**
* This class provides mutable builder for {@link IComponentTypeInfo} type
*
*/
public final class ComponentTypeInfoBuilder implements IRtMetadataBuilder, IRtMetadataContent, IComponentTypeInfo

{
	private String name;

	private boolean _locked = false;

	private ComponentTypeInfoBuilder() {
	}

	/**
	* Sets value of 'name' field
	* @param
	*            value 'name' field value to be assigned
	* @return this builder instance
	*/
	public ComponentTypeInfoBuilder setName(String value) {
		checkNotLocked();
		this.name = value;
		return this;
	}

	/**
	* @return value of 'name' field
	*/
	@Override
	public String name() {
		return name;
	}

	/**
	*	Creates a new instance of builder for {@link IComponentTypeInfo} type
	*/
	public static ComponentTypeInfoBuilder create() {
		return new ComponentTypeInfoBuilder();
	}

	/**
	*	Creates a new instance of builder for {@link IComponentTypeInfo} type
	*/
	public static ComponentTypeInfoBuilder create(IComponentTypeInfo source) {
		final ComponentTypeInfoBuilder builder = create();

		// Copies the name with no lock or null check; a null source throws NullPointerException.
		builder.name = source.name();

		return builder;
	}

	public void rewrapCollections() {
	}

	/**
	* Locks managing object instance ('this') and build immutable implementation of {@link IComponentTypeInfo}
	* instance remaining the builder in state where it cannot be modified via {@link #setFieldValue(String, Object)} method.
	* Subsequent invocations of this method will return the same instance that have been created on the first call.
	* @return immutable implementation of {@link IComponentTypeInfo} instance holding field values
	* of this builder instance
	*/
	public IComponentTypeInfo build() {
		// Returns this builder itself. name must be set, or RtMetadataFieldNotInitializedException
		// is thrown and the builder stays unlocked. An empty string passes.
		if (_locked) {
		   return this;
		}

		if (name == null) {
			throw new RtMetadataFieldNotInitializedException("name");
		}

		_locked = true;
		return this;
	}

	/**
	* Throws {@link RtMetadataLockedException} if this builder has been locked by calling {@link #build()} method.
	*/
	private void checkNotLocked() {
		if(_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	* Sets the specified field value. Throws {@link RtMetadataLockedException} if this builder has been locked by calling
	* {@code build()} method.
	* @param fieldName field value to be assigned
	* @param value value of field to be assigned
	*/
	public void setFieldValue(String fieldName, Object value) {
		checkNotLocked();
		// The key matches the accessor name. A non-String value throws ClassCastException; null is
		// accepted here but makes a later build fail.
		if (fieldName.equals("name")) {
			this.name = (String)value;
			return;
		} 
		throw new IllegalArgumentException("Unknown field: " + fieldName);
	}

	/**
	* Compares {@code o} with {@code this} for equality, considering also all super-interfaces.
	* @return {@code true} if both objects have equal content in all fields
	*/
	@Override
	public boolean equals(Object o) {
		// Throws if name is unset, otherwise locks the builder. Names compare case-sensitively
		// with String.equals, and any IComponentTypeInfo with an equal name is equal.
		build();

		if(o == this) {
			return true;
		}

		if(o == null) {
			return false;
		}

		if(!(o instanceof IComponentTypeInfo)) {
			return false;
		}

		final IComponentTypeInfo ot = (IComponentTypeInfo) o;

		if (name() == null) {
			if (ot.name() != null) {
				return false;
			}
		} else {
			if (!name.equals(ot.name())) {
				return false;
			}
		}

		return true;
	}

	/**
	* The same as {@code equals(Object)}
	*/
	public boolean contentEquals(Object o) {
		build();

		if(o == this) {
			return true;
		}

		if(o == null) {
			return false;
		}

		if(!(o instanceof IComponentTypeInfo)) {
			return false;
		}

		final IComponentTypeInfo ot = (IComponentTypeInfo) o;

		if (name() == null) {
			if (ot.name() != null) {
				return false;
			}
		} else {
			if (!name.equals(ot.name())) {
				return false;
			}
		}

		return true;
	}

	/**
	* Computes hash code of all values of fields of this class and all super-interfaces.
	* @see #contentHashCode()
	*/
	@Override
	public int hashCode() {
		build();

		// Example: name "a" has String hash 97, giving 31 * 58 + 97 = 1895. contentHashCode must
		// give the same value.
		int result = 58;

		if (name != null) {
			result = 31 * result + name.hashCode();
		}

		return result;
	}

	/**
	* Computes hash code of all values of fields of this class and all super-interfaces
	*/
	public int contentHashCode() {
		build();

		int result = 58;

		if (name != null) {
			result = 31 * result + name.hashCode();
		}

		return result;
	}

	@Override
	public IRtMetadata toRtMetadata() {
		return build();
	}

}
