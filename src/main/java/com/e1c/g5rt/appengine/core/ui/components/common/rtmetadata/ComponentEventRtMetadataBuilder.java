package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataContent;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

/**
* This class provides mutable builder for {@link IComponentEventRtMetadata} type
*
*/
public final class ComponentEventRtMetadataBuilder implements IRtMetadataBuilder, IRtMetadataContent, IComponentEventRtMetadata

{
	private QNames names;
	private G5TypeSet eventType;

	private boolean _locked = false;

	private ComponentEventRtMetadataBuilder() {
	}

	/**
	* Sets value of 'names' field
	* @param
	*            value 'names' field value to be assigned
	* @return this builder instance
	*/
	public ComponentEventRtMetadataBuilder setNames(QNames value) {
		checkNotLocked();
		this.names = value;
		return this;
	}

	/**
	* @return value of 'names' field
	*/
	@Override
	public QNames names() {
		return names;
	}

	/**
	* Sets value of 'eventType' field
	* @param
	*            value 'eventType' field value to be assigned
	* @return this builder instance
	*/
	public ComponentEventRtMetadataBuilder setEventType(G5TypeSet value) {
		checkNotLocked();
		this.eventType = value;
		return this;
	}

	/**
	* @return value of 'eventType' field
	*/
	@Override
	public G5TypeSet eventType() {
		return eventType;
	}

	/**
	*	Creates a new instance of builder for {@link IComponentEventRtMetadata} type
	*/
	public static ComponentEventRtMetadataBuilder create() {
		return new ComponentEventRtMetadataBuilder();
	}

	/**
	*	Creates a new instance of builder for {@link IComponentEventRtMetadata} type
	*/
	public static ComponentEventRtMetadataBuilder create(IComponentEventRtMetadata source) {
		final ComponentEventRtMetadataBuilder builder = create();

		// Copies references with no lock or null check, so a source returning null fields gives a
		// builder whose build fails. A null source throws NullPointerException.
		builder.names = source.names();
		builder.eventType = source.eventType();

		return builder;
	}

	public void rewrapCollections() {
	}

	/**
	* Locks managing object instance ('this') and build immutable implementation of {@link IComponentEventRtMetadata}
	* instance remaining the builder in state where it cannot be modified via {@link #setFieldValue(String, Object)} method.
	* Subsequent invocations of this method will return the same instance that have been created on the first call.
	* @return immutable implementation of {@link IComponentEventRtMetadata} instance holding field values
	* of this builder instance
	*/
	public IComponentEventRtMetadata build() {
		// Returns this builder, not a copy. Both fields must be set before the first call, or
		// RtMetadataFieldNotInitializedException names the missing one, with names checked first.
		// After such a failure the builder stays unlocked and can still be filled in.
		if (_locked) {
		   return this;
		}

		if (names == null) {
			throw new RtMetadataFieldNotInitializedException("names");
		}

		if (eventType == null) {
			throw new RtMetadataFieldNotInitializedException("eventType");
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
		// Keys are the accessor names. A value of another type throws ClassCastException; null is
		// accepted here but makes a later build fail.
		if (fieldName.equals("names")) {
			this.names = (QNames)value;
			return;
		} 
		if (fieldName.equals("eventType")) {
			this.eventType = (G5TypeSet)value;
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
		// Calling build first means comparing an incomplete builder throws
		// RtMetadataFieldNotInitializedException, and comparing a complete one locks it. Equality
		// holds against any IComponentEventRtMetadata with equal names and eventType.
		build();

		if(o == this) {
			return true;
		}

		if(o == null) {
			return false;
		}

		if(!(o instanceof IComponentEventRtMetadata)) {
			return false;
		}

		final IComponentEventRtMetadata ot = (IComponentEventRtMetadata) o;

		if (names() == null) {
			if (ot.names() != null) {
				return false;
			}
		} else {
			if (!names.equals(ot.names())) {
				return false;
			}
		}

		if (eventType() == null) {
			if (ot.eventType() != null) {
				return false;
			}
		} else {
			if (!eventType.equals(ot.eventType())) {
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

		if(!(o instanceof IComponentEventRtMetadata)) {
			return false;
		}

		final IComponentEventRtMetadata ot = (IComponentEventRtMetadata) o;

		if (names() == null) {
			if (ot.names() != null) {
				return false;
			}
		} else {
			if (!names.equals(ot.names())) {
				return false;
			}
		}

		if (eventType() == null) {
			if (ot.eventType() != null) {
				return false;
			}
		} else {
			if (!eventType.equals(ot.eventType())) {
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
		// Like equals, this throws on an incomplete builder and locks a complete one, so putting
		// it in a hash set freezes it.
		build();

		// Seed 58, then 1798 + names.hashCode(), then that times 31 plus eventType.hashCode().
		// contentHashCode repeats the formula and must stay in step.
		int result = 58;

		if (names != null) {
			result = 31 * result + names.hashCode();
		}

		if (eventType != null) {
			result = 31 * result + eventType.hashCode();
		}

		return result;
	}

	/**
	* Computes hash code of all values of fields of this class and all super-interfaces
	*/
	public int contentHashCode() {
		build();

		int result = 58;

		if (names != null) {
			result = 31 * result + names.hashCode();
		}

		if (eventType != null) {
			result = 31 * result + eventType.hashCode();
		}

		return result;
	}

	/**
	 * Entry point for the generic builder interface; it validates and locks just as build() does.
	 */
	@Override
	public IRtMetadata toRtMetadata() {
		return build();
	}

}
