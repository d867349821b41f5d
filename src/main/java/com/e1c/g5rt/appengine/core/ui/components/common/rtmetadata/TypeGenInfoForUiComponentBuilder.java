/*
 * Builds one piece of UI-component type metadata and also serves as the finished value. Setters
 * and setFieldValue fill the fields. build() checks that every required field is set, freezes the
 * contract-type list and sets a lock flag, then returns the same object. After that, every mutator
 * throws RtMetadataLockedException. equals, contentEquals, hashCode, contentHashCode and
 * toRtMetadata all call build() first, so comparing, hashing or converting an unfinished instance
 * either locks it or throws on a missing field. An empty contract-type list may be held as null,
 * and the getter turns that null into MdList.empty().
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataContent;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * The getters work before build(), so partially filled values can be read; only build() enforces
 * the required fields.
 */
public final class TypeGenInfoForUiComponentBuilder implements IRtMetadataBuilder, IRtMetadataContent, ITypeGenInfoForUiComponent
{
	/**
	 * Starts false, becomes true only inside build(), and no code path resets it.
	 */
	private boolean _locked = false;

	private QName baseTypeName;
	/**
	 * Optional field, so null here means "no contract types", and build() leaves it null rather
	 * than rejecting it.
	 */
	private MdList<QNames> contractTypeNames;
	private VisibilityScope scope;
	private String uuid;
	private String cfgObjName;
	private String cfgObjectType;
	private Namespace namespace;

	private TypeGenInfoForUiComponentBuilder()
	{
	}

	/**
	 * @return {@code this}
	 */
	public TypeGenInfoForUiComponentBuilder setBaseTypeName( QName value )
	{
		// The lock check runs before the assignment, so a call on a built instance throws and
		// leaves the field unchanged.
		checkNotLocked();

		this.baseTypeName = value;
		return this;
	}

	@Override
	public QName baseTypeName()
	{
		return baseTypeName;
	}

	/**
	 * @return {@code this}
	 */
	@SuppressWarnings( "unchecked" )
	public TypeGenInfoForUiComponentBuilder addContractTypeNames( QNames element )
	{
		checkNotLocked();

		// The list is created lazily on the first add, so an instance that never receives contract
		// types keeps null.
		if( this.contractTypeNames == null )
			this.contractTypeNames = MdCollections.wrap( new ArrayList<>() );

		( ( List<QNames> ) this.contractTypeNames ).add( element );
		return this;
	}

	/**
	 * @return {@code this}
	 */
	@SuppressWarnings( "unchecked" )
	public TypeGenInfoForUiComponentBuilder addAllContractTypeNames( Iterable<QNames> elements )
	{
		checkNotLocked();

		if( this.contractTypeNames == null )
			this.contractTypeNames = MdCollections.wrap( new ArrayList<>() );

		// Copies element by element in iteration order. Java overload resolution picks the
		// Collection overload below for any Collection argument, so only other Iterables reach
		// this one.
		for( QNames element : elements )
			( ( List<QNames> ) this.contractTypeNames ).add( element );
		return this;
	}

	/**
	 * @return {@code this}
	 */
	@SuppressWarnings( "unchecked" )
	public TypeGenInfoForUiComponentBuilder addAllContractTypeNames( Collection<QNames> elements )
	{
		checkNotLocked();

		if( this.contractTypeNames == null )
			this.contractTypeNames = MdCollections.wrap( new ArrayList<>() );

		( ( List<QNames> ) this.contractTypeNames ).addAll( elements );
		return this;
	}

	/**
	 * @return {@code this}
	 */
	@SuppressWarnings( "unchecked" )
	public TypeGenInfoForUiComponentBuilder clearContractTypeNames()
	{
		checkNotLocked();

		// Unlike setContractTypeNames with an empty list, this leaves a non-null empty list. The
		// getter, equals and hashCode treat both states the same way.
		if( this.contractTypeNames == null )
			this.contractTypeNames = MdCollections.wrap( new ArrayList<>() );

		( ( List<QNames> ) this.contractTypeNames ).clear();
		return this;
	}

	/**
	 * @return {@code this}
	 */
	public TypeGenInfoForUiComponentBuilder setContractTypeNames( MdList<QNames> value )
	{
		checkNotLocked();

		// The value must be non-null, because isEmpty() is called on it. An empty list is stored
		// as null; a non-empty one is kept by reference without copying.
		if( value.isEmpty() )
		{
			this.contractTypeNames = null;
			return this;
		}

		this.contractTypeNames = value;
		return this;
	}

	@Override
	public MdList<QNames> contractTypeNames()
	{
		// Callers never see null here; both a null field and an empty list come back as an empty
		// MdList.
		if( contractTypeNames == null )
			return MdList.empty();

		return contractTypeNames;
	}

	/**
	 * @return {@code this}
	 */
	public TypeGenInfoForUiComponentBuilder setScope( VisibilityScope value )
	{
		checkNotLocked();

		this.scope = value;
		return this;
	}

	@Override
	public VisibilityScope scope()
	{
		return scope;
	}

	/**
	 * @return {@code this}
	 */
	public TypeGenInfoForUiComponentBuilder setUuid( String value )
	{
		checkNotLocked();

		this.uuid = value;
		return this;
	}

	@Override
	public String uuid()
	{
		return uuid;
	}

	/**
	 * @return {@code this}
	 */
	public TypeGenInfoForUiComponentBuilder setCfgObjName( String value )
	{
		checkNotLocked();

		this.cfgObjName = value;
		return this;
	}

	@Override
	public String cfgObjName()
	{
		return cfgObjName;
	}

	/**
	 * @return {@code this}
	 */
	public TypeGenInfoForUiComponentBuilder setCfgObjectType( String value )
	{
		checkNotLocked();

		this.cfgObjectType = value;
		return this;
	}

	@Override
	public String cfgObjectType()
	{
		return cfgObjectType;
	}

	/**
	 * @return {@code this}
	 */
	public TypeGenInfoForUiComponentBuilder setNamespace( Namespace value )
	{
		checkNotLocked();

		this.namespace = value;
		return this;
	}

	@Override
	public Namespace namespace()
	{
		return namespace;
	}

	public static TypeGenInfoForUiComponentBuilder create()
	{
		return new TypeGenInfoForUiComponentBuilder();
	}

	public static TypeGenInfoForUiComponentBuilder create( ITypeGenInfoForUiComponent prototype )
	{
		// Fields are copied directly, bypassing the setters and the empty-to-null rule; the list is
		// copied into a new one, so the result is unlocked and still editable without touching
		// the prototype.
		TypeGenInfoForUiComponentBuilder builder = create();
		builder.baseTypeName = prototype.baseTypeName();
		builder.contractTypeNames = MdCollections.wrap( new ArrayList<>( prototype.contractTypeNames() ) );
		builder.scope = prototype.scope();
		builder.uuid = prototype.uuid();
		builder.cfgObjName = prototype.cfgObjName();
		builder.cfgObjectType = prototype.cfgObjectType();
		builder.namespace = prototype.namespace();
		return builder;
	}

	public void rewrapCollections()
	{
	}

	public ITypeGenInfoForUiComponent build()
	{
		// A second build() returns at once without re-checking, so it costs nothing after the
		// first call.
		if( _locked )
		{
			return this;
		}

		// Checks go in this fixed order, and only the first missing field is named. For example,
		// with both scope and uuid unset, the exception names "scope".
		if( baseTypeName == null )
			throw new RtMetadataFieldNotInitializedException( "baseTypeName" );
		if( scope == null )
			throw new RtMetadataFieldNotInitializedException( "scope" );
		if( uuid == null )
			throw new RtMetadataFieldNotInitializedException( "uuid" );
		if( cfgObjName == null )
			throw new RtMetadataFieldNotInitializedException( "cfgObjName" );
		if( cfgObjectType == null )
			throw new RtMetadataFieldNotInitializedException( "cfgObjectType" );
		if( namespace == null )
			throw new RtMetadataFieldNotInitializedException( "namespace" );
		// Freezing happens before the lock is set; a contract-type list that was never set stays
		// null and is not replaced.
		if( contractTypeNames != null )
			contractTypeNames = MdCollections.freeze( contractTypeNames );

		_locked = true;
		return this;
	}

	private void checkNotLocked()
	{
		if( this._locked )
			throw new RtMetadataLockedException();
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public void setFieldValue( String property, Object value )
	{
		checkNotLocked();

		// Maps a property name to a field with a direct cast, so a value of the wrong type fails
		// with ClassCastException. The value reaches the field as-is, except for the contract-type
		// rule below.
		if( property.equals( "baseTypeName" ) )
		{
			this.baseTypeName = ( QName ) value;
			return;
		}
		if( property.equals( "contractTypeNames" ) )
		{
			MdList<QNames> mdValue = ( MdList<QNames> ) value;
			// Same rule as setContractTypeNames: the value must be non-null, and an empty list is
			// stored as null.
			if( mdValue.isEmpty() )
			{
				this.contractTypeNames = null;
				return;
			}

			this.contractTypeNames = mdValue;
			return;
		}
		if( property.equals( "scope" ) )
		{
			this.scope = ( VisibilityScope ) value;
			return;
		}
		if( property.equals( "uuid" ) )
		{
			this.uuid = ( String ) value;
			return;
		}
		if( property.equals( "cfgObjName" ) )
		{
			this.cfgObjName = ( String ) value;
			return;
		}
		if( property.equals( "cfgObjectType" ) )
		{
			this.cfgObjectType = ( String ) value;
			return;
		}
		if( property.equals( "namespace" ) )
		{
			this.namespace = ( Namespace ) value;
			return;
		}

		// Names are matched case-sensitively against the seven field names only.
		throw new IllegalArgumentException( "Unknown field: " + property );
	}

	@Override
	public boolean equals( Object obj )
	{
		// Calling build() here means equality checks lock this instance, and they throw if a
		// required field is still missing.
		build();
		if( obj == this )
			return true;

		if( obj == null )
			return false;
		if( !( obj instanceof ITypeGenInfoForUiComponent ) )
			return false;

		ITypeGenInfoForUiComponent other = ( ITypeGenInfoForUiComponent ) obj;

		if( baseTypeName() == null )
		{
			if( other.baseTypeName() != null )
				return false;
		}
		else if( !baseTypeName.equals( other.baseTypeName() ) )
			return false;

		if( contractTypeNames() == null )
		{
			if( other.contractTypeNames() != null )
				return false;
		}
		else
		{
			if( other.contractTypeNames() == null )
				return false;

			// The comparison is element-wise and order-sensitive. For example, [a, b] against [b,
			// a] fails on the first pair, and [a, b] against [a, b, c] fails at the end because
			// the second iterator still has an element.
			Iterator<QNames> iter1 = contractTypeNames().iterator();
			Iterator<QNames> iter2 = other.contractTypeNames().iterator();
			while( iter1.hasNext() )
			{
				if( !iter2.hasNext() )
					return false;

				if( !Objects.equals( iter1.next(), iter2.next() ) )
					return false;
			}

			if( iter2.hasNext() )
				return false;
		}

		if( scope() == null )
		{
			if( other.scope() != null )
				return false;
		}
		else if( !scope.equals( other.scope() ) )
			return false;

		if( uuid() == null )
		{
			if( other.uuid() != null )
				return false;
		}
		else if( !uuid.equals( other.uuid() ) )
			return false;

		if( cfgObjName() == null )
		{
			if( other.cfgObjName() != null )
				return false;
		}
		else if( !cfgObjName.equals( other.cfgObjName() ) )
			return false;

		if( cfgObjectType() == null )
		{
			if( other.cfgObjectType() != null )
				return false;
		}
		else if( !cfgObjectType.equals( other.cfgObjectType() ) )
			return false;

		if( namespace() == null )
		{
			if( other.namespace() != null )
				return false;
		}
		else if( !namespace.equals( other.namespace() ) )
			return false;

		return true;
	}

	/**
	 * Same comparison as the "equals()" method.
	 */
	public boolean contentEquals( Object obj )
	{
		// Like equals, this calls build() first, so it also locks the instance or throws on a
		// missing field.
		build();
		if( obj == this )
			return true;

		if( obj == null )
			return false;
		if( !( obj instanceof ITypeGenInfoForUiComponent ) )
			return false;

		ITypeGenInfoForUiComponent other = ( ITypeGenInfoForUiComponent ) obj;

		if( baseTypeName() == null )
		{
			if( other.baseTypeName() != null )
				return false;
		}
		else if( !baseTypeName.equals( other.baseTypeName() ) )
			return false;

		if( contractTypeNames() == null )
		{
			if( other.contractTypeNames() != null )
				return false;
		}
		else
		{
			if( other.contractTypeNames() == null )
				return false;

			Iterator<QNames> iter1 = contractTypeNames().iterator();
			Iterator<QNames> iter2 = other.contractTypeNames().iterator();
			while( iter1.hasNext() )
			{
				if( !iter2.hasNext() )
					return false;

				if( !Objects.equals( iter1.next(), iter2.next() ) )
					return false;
			}

			if( iter2.hasNext() )
				return false;
		}

		if( scope() == null )
		{
			if( other.scope() != null )
				return false;
		}
		else if( !scope.equals( other.scope() ) )
			return false;

		if( uuid() == null )
		{
			if( other.uuid() != null )
				return false;
		}
		else if( !uuid.equals( other.uuid() ) )
			return false;

		if( cfgObjName() == null )
		{
			if( other.cfgObjName() != null )
				return false;
		}
		else if( !cfgObjName.equals( other.cfgObjName() ) )
			return false;

		if( cfgObjectType() == null )
		{
			if( other.cfgObjectType() != null )
				return false;
		}
		else if( !cfgObjectType.equals( other.cfgObjectType() ) )
			return false;

		if( namespace() == null )
		{
			if( other.namespace() != null )
				return false;
		}
		else if( !namespace.equals( other.namespace() ) )
			return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		build();
		// Each non-null field folds in as 31 * hash + fieldHash, in field order. A null field is
		// skipped instead of adding 0. For example, with no contract types, the value after
		// baseTypeName is 31 * 58 + h = 1798 + h.
		int hash = 58;

		if( baseTypeName != null )
			hash = 31 * hash + baseTypeName.hashCode();
		// A null list element still adds a step, using hash code 0. So [null] and [] give
		// different hashes, just as equals tells them apart.
		if( contractTypeNames() != null )
			for( QNames element : contractTypeNames() )
				hash = 31 * hash + Objects.hashCode( element );
		if( scope != null )
			hash = 31 * hash + scope.hashCode();
		if( uuid != null )
			hash = 31 * hash + uuid.hashCode();
		if( cfgObjName != null )
			hash = 31 * hash + cfgObjName.hashCode();
		if( cfgObjectType != null )
			hash = 31 * hash + cfgObjectType.hashCode();
		if( namespace != null )
			hash = 31 * hash + namespace.hashCode();

		return hash;
	}

	public int contentHashCode()
	{
		// Uses the same seed, order and skipping rules as hashCode, so the two always return the
		// same value.
		build();
		int result = 58;
		if( baseTypeName != null )
			result = 31 * result + baseTypeName.hashCode();
		if( contractTypeNames() != null )
			for( QNames val : contractTypeNames() )
				result = 31 * result + Objects.hashCode( val );
		if( scope != null )
			result = 31 * result + scope.hashCode();
		if( uuid != null )
			result = 31 * result + uuid.hashCode();
		if( cfgObjName != null )
			result = 31 * result + cfgObjName.hashCode();
		if( cfgObjectType != null )
			result = 31 * result + cfgObjectType.hashCode();
		if( namespace != null )
			result = 31 * result + namespace.hashCode();
		return result;
	}

	@Override
	public IRtMetadata toRtMetadata()
	{
		// Converting to runtime metadata goes through build(), so it validates the fields and
		// locks this instance.
		return build();
	}
}
