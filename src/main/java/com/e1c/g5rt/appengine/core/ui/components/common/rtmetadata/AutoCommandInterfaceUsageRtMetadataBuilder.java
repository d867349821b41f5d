package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataContent;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;

/**
* This class provides mutable builder for {@link IAutoCommandInterfaceUsageRtMetadata} type
*
*/
public final class AutoCommandInterfaceUsageRtMetadataBuilder implements IRtMetadataBuilder, IRtMetadataContent, IAutoCommandInterfaceUsageRtMetadata

{
	private boolean used;

	private boolean _locked = false;

	private AutoCommandInterfaceUsageRtMetadataBuilder() {
	}

	/**
	* Sets value of 'used' field
	* @param
	*            value 'used' field value to be assigned
	* @return this builder instance
	*/
	public AutoCommandInterfaceUsageRtMetadataBuilder setUsed(boolean value) {
		checkNotLocked();
		this.used = value;
		return this;
	}

	/**
	* @return value of 'used' field
	*/
	@Override
	public boolean isUsed() {
		return used;
	}

	/**
	*	Creates a new instance of builder for {@link IAutoCommandInterfaceUsageRtMetadata} type
	*/
	public static AutoCommandInterfaceUsageRtMetadataBuilder create() {
		return new AutoCommandInterfaceUsageRtMetadataBuilder();
	}

	/**
	*	Creates a new instance of builder for {@link IAutoCommandInterfaceUsageRtMetadata} type
	*/
	public static AutoCommandInterfaceUsageRtMetadataBuilder create(IAutoCommandInterfaceUsageRtMetadata source) {
		// Sets the field directly, with no lock check. The new builder starts unlocked whatever
		// state the source is in, and a null source throws NullPointerException.
		final AutoCommandInterfaceUsageRtMetadataBuilder builder = create();

		builder.used = source.isUsed();

		return builder;
	}

	/**
	 * There are no collection fields, so there is nothing to rewrap.
	 */
	public void rewrapCollections() {
	}

	/**
	* Locks managing object instance ('this') and build immutable implementation of {@link IAutoCommandInterfaceUsageRtMetadata}
	* instance remaining the builder in state where it cannot be modified via {@link #setFieldValue(String, Object)} method.
	* Subsequent invocations of this method will return the same instance that have been created on the first call.
	* @return immutable implementation of {@link IAutoCommandInterfaceUsageRtMetadata} instance holding field values
	* of this builder instance
	*/
	public IAutoCommandInterfaceUsageRtMetadata build() {
		// Returns this builder itself, not a copy. Once it is locked, every setter throws
		// RtMetadataLockedException, and later calls return the same object.
		if (_locked) {
		   return this;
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
		// The key is "isUsed", the accessor name, not the field name "used". A null value throws
		// NullPointerException on unboxing, and a non-Boolean value throws ClassCastException.
		if (fieldName.equals("isUsed")) {
			this.used = (Boolean)value;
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
		// Comparing locks this builder as a side effect, so no setter works after equals,
		// contentEquals, hashCode or contentHashCode. Any IAutoCommandInterfaceUsageRtMetadata with
		// the same isUsed compares equal.
		build();

		if(o == this) {
			return true;
		}

		if(o == null) {
			return false;
		}

		if(!(o instanceof IAutoCommandInterfaceUsageRtMetadata)) {
			return false;
		}

		final IAutoCommandInterfaceUsageRtMetadata ot = (IAutoCommandInterfaceUsageRtMetadata) o;

		if (used != ot.isUsed()) {
			return false;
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

		if(!(o instanceof IAutoCommandInterfaceUsageRtMetadata)) {
			return false;
		}

		final IAutoCommandInterfaceUsageRtMetadata ot = (IAutoCommandInterfaceUsageRtMetadata) o;

		if (used != ot.isUsed()) {
			return false;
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

		// Seed 58, then 31 * 58 + 1 = 1799 when used and 1798 when not. contentHashCode repeats
		// this formula and must stay in step.
		int result = 58;

		result = 31 * result + (used ? 1 : 0);

		return result;
	}

	/**
	* Computes hash code of all values of fields of this class and all super-interfaces
	*/
	public int contentHashCode() {
		build();

		int result = 58;

		result = 31 * result + (used ? 1 : 0);

		return result;
	}

	/**
	 * Entry point for the generic builder interface; it locks this builder just as build() does.
	 */
	@Override
	public IRtMetadata toRtMetadata() {
		return build();
	}

}
