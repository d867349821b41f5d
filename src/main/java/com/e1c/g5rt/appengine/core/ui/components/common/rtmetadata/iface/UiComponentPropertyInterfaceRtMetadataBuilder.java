/*
 * Mutable builder that is also the finished component-property metadata. Setters fill names, types
 * and the override flag, and build() checks that names and types are set before it locks the
 * instance. After locking, every setter and setFieldValue throws RtMetadataLockedException.
 * equals, contentEquals, hashCode and contentHashCode call build() first, so they lock the
 * builder, and they throw RtMetadataFieldNotInitializedException while names or types is still
 * null.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataContent;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

public final class UiComponentPropertyInterfaceRtMetadataBuilder
    implements IRtMetadataBuilder, IRtMetadataContent, IUiComponentPropertyInterfaceRtMetadata
{

    private QNames names;
    private G5TypeSet types;
    /**
     * Defaults to false when never set.
     */
    private boolean override;

    /**
     * One-way lock set by build(); nothing resets it.
     */
    private boolean _locked = false;

    private UiComponentPropertyInterfaceRtMetadataBuilder()
    {
    }

    /**
     * Stores the reference as given. Null is accepted here but makes build() fail later.
     */
    public UiComponentPropertyInterfaceRtMetadataBuilder setNames(QNames value)
    {
        checkNotLocked();
        this.names = value;
        return this;
    }

    @Override
    public QNames names()
    {
        return this.names;
    }

    public UiComponentPropertyInterfaceRtMetadataBuilder setTypes(G5TypeSet value)
    {
        checkNotLocked();
        this.types = value;
        return this;
    }

    @Override
    public G5TypeSet types()
    {
        return this.types;
    }

    public UiComponentPropertyInterfaceRtMetadataBuilder setOverride(boolean value)
    {
        checkNotLocked();
        this.override = value;
        return this;
    }

    @Override
    public boolean isOverride()
    {
        return this.override;
    }

    public static UiComponentPropertyInterfaceRtMetadataBuilder create()
    {
        return new UiComponentPropertyInterfaceRtMetadataBuilder();
    }

    /**
     * Shares src's names and types instances instead of copying them. The copy starts unlocked,
     * and if src reports null names or types, build() on the copy will throw.
     */
    public static UiComponentPropertyInterfaceRtMetadataBuilder create(IUiComponentPropertyInterfaceRtMetadata src)
    {

        UiComponentPropertyInterfaceRtMetadataBuilder newMetadata = UiComponentPropertyInterfaceRtMetadataBuilder.create();

        newMetadata.names = src.names();
        newMetadata.types = src.types();
        newMetadata.override = src.isOverride();

        return newMetadata;
    }

    @Override
    public void rewrapCollections()
    {
    }

    /**
     * Repeat calls return at once. names is checked before types, so when both are missing the
     * exception reports names.
     */
    @Override
    public IUiComponentPropertyInterfaceRtMetadata build()
    {
        if (this._locked)
        {
            return this;
        }
        if (this.names == null)
        {
            throw new RtMetadataFieldNotInitializedException("names");
        }
        if (this.types == null)
        {
            throw new RtMetadataFieldNotInitializedException("types");
        }
        _locked = true;
        return this;
    }

    private void checkNotLocked()
    {
        if (this._locked)
        {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Keys are the annotated accessor names, so the flag is set under isOverride, not override. A
     * null value for isOverride throws NullPointerException when it is unboxed, and a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public void setFieldValue(String name, Object val)
    {
        checkNotLocked();
        if (name.equals("names"))
        {
            this.names = (QNames)val;
            return;
        }
        if (name.equals("types"))
        {
            this.types = (G5TypeSet)val;
            return;
        }
        if (name.equals("isOverride"))
        {
            this.override = (Boolean)val;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Locks this builder, then compares names and types with their own equals and the flag by
     * value. The other object may be any implementation of the interface.
     */
    @Override
    public boolean equals(Object obj)
    {
        build();
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof IUiComponentPropertyInterfaceRtMetadata))
        {
            return false;
        }
        IUiComponentPropertyInterfaceRtMetadata that = (IUiComponentPropertyInterfaceRtMetadata)obj;
        if (this.names() == null)
        {
            if (that.names() != null)
            {
                return false;
            }
        }
        else if (!(this.names.equals(that.names())))
        {
            return false;
        }
        if (this.types() == null)
        {
            if (that.types() != null)
            {
                return false;
            }
        }
        else if (!(this.types.equals(that.types())))
        {
            return false;
        }
        if ((this.override != that.isOverride()))
        {
            return false;
        }

        return true;
    }

    /**
     * Runs the same checks as equals, and also locks this builder.
     */
    public boolean contentEquals(Object obj)
    {
        build();
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof IUiComponentPropertyInterfaceRtMetadata))
        {
            return false;
        }
        IUiComponentPropertyInterfaceRtMetadata that = (IUiComponentPropertyInterfaceRtMetadata)obj;
        if (this.names() == null)
        {
            if (that.names() != null)
            {
                return false;
            }
        }
        else if (!(this.names.equals(that.names())))
        {
            return false;
        }
        if (this.types() == null)
        {
            if (that.types() != null)
            {
                return false;
            }
        }
        else if (!(this.types.equals(that.types())))
        {
            return false;
        }
        if ((this.override != that.isOverride()))
        {
            return false;
        }

        return true;
    }

    /**
     * Folds names, types and the flag into 58 with multiplier 31. With a hash of 2 for names, 3
     * for types and override true: 31 * 58 + 2 = 1800, then 31 * 1800 + 3 = 55803, then 31 * 55803
     * + 1 = 1729894.
     */
    @Override
    public int hashCode()
    {
        build();
        int code = 58;

        if (this.names != null)
        {
            code = 31 * code + this.names.hashCode();
        }
        if (this.types != null)
        {
            code = 31 * code + this.types.hashCode();
        }
        code = 31 * code + (this.override ? 1 : 0);

        return code;
    }

    /**
     * Yields the same value as hashCode.
     */
    public int contentHashCode()
    {
        build();
        int code = 58;

        if (this.names != null)
        {
            code = 31 * code + this.names.hashCode();
        }
        if (this.types != null)
        {
            code = 31 * code + this.types.hashCode();
        }
        code = 31 * code + (this.override ? 1 : 0);

        return code;
    }

    /**
     * Returns this after locking, or throws if names or types is unset.
     */
    @Override
    public IRtMetadata toRtMetadata()
    {
        return build();
    }

}
