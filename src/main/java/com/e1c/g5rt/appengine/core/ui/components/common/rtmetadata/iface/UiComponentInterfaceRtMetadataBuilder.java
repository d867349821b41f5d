/*
 * Mutable builder that is also the finished UiComponentInterface metadata object. The same
 * instance is filled through the add and set methods, then locked by build(), after which every
 * mutator throws RtMetadataLockedException. Each of the three collections stays null until first
 * needed, and the accessors return an empty collection in its place, so readers never see the
 * null. Setting an empty collection stores null again, which keeps "empty" and "unset" as one
 * state. equals, hashCode and their content variants all call build() first, so comparing or
 * hashing a builder locks it.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataContent;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataContents;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ComponentEventRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.IComponentEventRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class UiComponentInterfaceRtMetadataBuilder
    implements IRtMetadataBuilder, IRtMetadataContent, IUiComponentInterfaceRtMetadata
{

    /**
     * Null means no properties, and properties() returns MdList.empty() in that case. After
     * build() the field holds the frozen result instead of the mutable list.
     */
    private MdList<IUiComponentPropertyInterfaceRtMetadata> properties;
    private MdList<IComponentEventRtMetadata> events;
    /**
     * addComponents fills this as a HashMap, so iteration follows hashing rather than insertion
     * order. create(src) uses a LinkedHashMap instead.
     */
    private MdMap<QName, IG5Type> components;

    /**
     * Only build() sets this and nothing clears it, so the lock is one-way.
     */
    private boolean _locked = false;

    /**
     * Private, so instances come only from the two create methods.
     */
    private UiComponentInterfaceRtMetadataBuilder()
    {
    }

    /**
     * Creates a nested property builder, appends it and returns it for the caller to fill. The
     * list holds that same instance, so fields set on it afterwards belong to this interface's
     * property.
     */
    public UiComponentPropertyInterfaceRtMetadataBuilder addProperties()
    {
        // Checked before the list is lazily created, so a locked builder throws without being
        // changed.
        checkNotLocked();
        if (this.properties == null)
        {
            this.properties = MdCollections.wrap(new ArrayList());
        }
        final UiComponentPropertyInterfaceRtMetadataBuilder newElement =
            UiComponentPropertyInterfaceRtMetadataBuilder.create();
        ((List)this.properties).add(newElement);
        return newElement;
    }

    /**
     * Appends a finished element and returns this builder for chaining, unlike the no-argument
     * form, which returns the new element. Duplicates are appended as well; nothing checks for
     * them.
     */
    public UiComponentInterfaceRtMetadataBuilder addProperties(IUiComponentPropertyInterfaceRtMetadata element)
    {
        checkNotLocked();
        if (this.properties == null)
        {
            this.properties = MdCollections.wrap(new ArrayList());
        }
        ((List)this.properties).add(element);
        return this;
    }

    /**
     * Replaces the whole list rather than appending, and stores the caller's list itself, not a
     * copy. An empty value clears the field to null; a null value throws NullPointerException from
     * isEmpty().
     */
    public UiComponentInterfaceRtMetadataBuilder setProperties(MdList<IUiComponentPropertyInterfaceRtMetadata> value)
    {
        checkNotLocked();
        if (value.isEmpty())
        {
            this.properties = null;
            return this;
        }
        this.properties = value;
        return this;
    }

    /**
     * Never returns null: an unset list reads as MdList.empty().
     */
    @Override
    public MdList<IUiComponentPropertyInterfaceRtMetadata> properties()
    {
        if (this.properties == null)
        {
            return MdList.empty();
        }
        return this.properties;
    }

    /**
     * Same pattern as addProperties(): it appends a fresh ComponentEventRtMetadataBuilder and
     * returns it for filling.
     */
    public ComponentEventRtMetadataBuilder addEvents()
    {
        checkNotLocked();
        if (this.events == null)
        {
            this.events = MdCollections.wrap(new ArrayList());
        }
        final ComponentEventRtMetadataBuilder newElement = ComponentEventRtMetadataBuilder.create();
        ((List)this.events).add(newElement);
        return newElement;
    }

    /**
     * Returns this for chaining, like addProperties(element).
     */
    public UiComponentInterfaceRtMetadataBuilder addEvents(IComponentEventRtMetadata element)
    {
        checkNotLocked();
        if (this.events == null)
        {
            this.events = MdCollections.wrap(new ArrayList());
        }
        ((List)this.events).add(element);
        return this;
    }

    /**
     * Same empty-to-null rule as setProperties, applied to the event list.
     */
    public UiComponentInterfaceRtMetadataBuilder setEvents(MdList<IComponentEventRtMetadata> value)
    {
        checkNotLocked();
        if (value.isEmpty())
        {
            this.events = null;
            return this;
        }
        this.events = value;
        return this;
    }

    @Override
    public MdList<IComponentEventRtMetadata> events()
    {
        if (this.events == null)
        {
            return MdList.empty();
        }
        return this.events;
    }

    /**
     * Puts one entry. A repeated key replaces the earlier value, so the map never holds two
     * entries under one name.
     */
    public UiComponentInterfaceRtMetadataBuilder addComponents(QName key, IG5Type value)
    {
        checkNotLocked();
        if (this.components == null)
        {
            this.components = MdCollections.wrap(new HashMap());
        }
        ((Map)this.components).put(key, value);
        return this;
    }

    /**
     * An empty map clears the field to null; a null map throws NullPointerException from
     * isEmpty().
     */
    public UiComponentInterfaceRtMetadataBuilder setComponents(MdMap<QName, IG5Type> value)
    {
        checkNotLocked();
        if (value.isEmpty())
        {
            this.components = null;
            return this;
        }
        this.components = value;
        return this;
    }

    @Override
    public MdMap<QName, IG5Type> components()
    {
        if (this.components == null)
        {
            return MdMap.empty();
        }
        return this.components;
    }

    /**
     * Starts unlocked, with all three collections unset.
     */
    public static UiComponentInterfaceRtMetadataBuilder create()
    {
        return new UiComponentInterfaceRtMetadataBuilder();
    }

    /**
     * Copies the collections of src into new ones, so adding to the copy leaves src as it was. This
     * skips the empty-to-null rule: if src reports an empty collection, an empty one is stored
     * rather than null, unlike setProperties.
     */
    public static UiComponentInterfaceRtMetadataBuilder create(IUiComponentInterfaceRtMetadata src)
    {

        // The copy starts unlocked even when src is locked, because _locked keeps its default of
        // false.
        UiComponentInterfaceRtMetadataBuilder newMetadata = UiComponentInterfaceRtMetadataBuilder.create();

        newMetadata.properties = MdCollections.wrap(new ArrayList(src.properties()));
        newMetadata.events = MdCollections.wrap(new ArrayList(src.events()));
        // The LinkedHashMap keeps src's iteration order, whereas addComponents builds a HashMap.
        newMetadata.components = MdCollections.wrap(new LinkedHashMap(src.components()));

        return newMetadata;
    }

    @Override
    public void rewrapCollections()
    {
    }

    /**
     * A second call returns this at once, without freezing again. Each non-null collection is
     * replaced by its frozen form before the lock is set, so later reads see the frozen
     * collection. Unset collections stay null.
     */
    @Override
    public IUiComponentInterfaceRtMetadata build()
    {
        if (this._locked)
        {
            return this;
        }
        if (this.properties != null)
        {
            this.properties = MdCollections.freeze(this.properties);
        }
        if (this.events != null)
        {
            this.events = MdCollections.freeze(this.events);
        }
        if (this.components != null)
        {
            this.components = MdCollections.freezeMap(this.components);
        }
        // Set only after freezing. Once true, every add, set and setFieldValue call fails in
        // checkNotLocked.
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
     * Generic setter keyed by the annotated field name, following the same empty-to-null rule as
     * the typed setters. A value of the wrong type throws ClassCastException, a null value throws
     * NullPointerException, and an unknown name throws IllegalArgumentException.
     */
    @Override
    public void setFieldValue(String name, Object val)
    {
        checkNotLocked();
        if (name.equals("properties"))
        {
            if (((MdList)val).isEmpty())
            {
                this.properties = null;
                return;
            }
            this.properties = (MdList)val;
            return;
        }
        if (name.equals("events"))
        {
            if (((MdList)val).isEmpty())
            {
                this.events = null;
                return;
            }
            this.events = (MdList)val;
            return;
        }
        if (name.equals("components"))
        {
            if (((MdMap)val).isEmpty())
            {
                this.components = null;
                return;
            }
            this.components = (MdMap)val;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Locks this builder first. Properties and events are compared pair by pair in order through
     * RtMetadataContents.contentEquals, so lists holding the same elements in another order, or of
     * another length, are unequal. Components compare as maps: the sizes must match, and each key
     * of this must map to an equal value in that, in any order.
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
        if (!(obj instanceof IUiComponentInterfaceRtMetadata))
        {
            return false;
        }
        IUiComponentInterfaceRtMetadata that = (IUiComponentInterfaceRtMetadata)obj;
        if (this.properties() == null)
        {
            if (that.properties() != null)
            {
                return false;
            }
        }
        else
        {
            if (that.properties() == null)
            {
                return false;
            }

            // Walks both lists in step. If it2 runs out first, that list is shorter; if it2 still
            // has elements after the loop, that list is longer.
            Iterator it1 = this.properties().iterator();
            Iterator it2 = that.properties().iterator();
            while (it1.hasNext())
            {
                if (!it2.hasNext())
                {
                    return false;
                }
                // Only this side's element is cast to IRtMetadataContent; the element from that is
                // passed as a plain object.
                if (!RtMetadataContents.contentEquals((IRtMetadataContent)it1.next(), it2.next()))
                {
                    return false;
                }
            }
            if (it2.hasNext())
            {
                return false;
            }

        }
        if (this.events() == null)
        {
            if (that.events() != null)
            {
                return false;
            }
        }
        else
        {
            if (that.events() == null)
            {
                return false;
            }

            Iterator it1 = this.events().iterator();
            Iterator it2 = that.events().iterator();
            while (it1.hasNext())
            {
                if (!it2.hasNext())
                {
                    return false;
                }
                if (!RtMetadataContents.contentEquals((IRtMetadataContent)it1.next(), it2.next()))
                {
                    return false;
                }
            }
            if (it2.hasNext())
            {
                return false;
            }

        }
        if (this.components() == null)
        {
            if (that.components() != null)
            {
                return false;
            }
        }
        else
        {
            if (that.components() == null)
            {
                return false;
            }
            // Sizes are compared first, so a map in that with extra keys is rejected before the
            // per-key lookup.
            if (that.components().size() != this.components().size())
            {
                return false;
            }
            Iterator it = this.components().iterator();
            while (it.hasNext())
            {
                Pair entry = (Pair)it.next();
                Object actualValue = that.components().get(entry.getFirst());
                if (!Objects.equals(entry.getSecond(), actualValue))
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Runs the same checks in the same order as equals, and likewise locks this builder first.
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
        if (!(obj instanceof IUiComponentInterfaceRtMetadata))
        {
            return false;
        }
        IUiComponentInterfaceRtMetadata that = (IUiComponentInterfaceRtMetadata)obj;
        if (this.properties() == null)
        {
            if (that.properties() != null)
            {
                return false;
            }
        }
        else
        {
            if (that.properties() == null)
            {
                return false;
            }

            Iterator it1 = this.properties().iterator();
            Iterator it2 = that.properties().iterator();
            while (it1.hasNext())
            {
                if (!it2.hasNext())
                {
                    return false;
                }
                if (!RtMetadataContents.contentEquals((IRtMetadataContent)it1.next(), it2.next()))
                {
                    return false;
                }
            }
            if (it2.hasNext())
            {
                return false;
            }

        }
        if (this.events() == null)
        {
            if (that.events() != null)
            {
                return false;
            }
        }
        else
        {
            if (that.events() == null)
            {
                return false;
            }

            Iterator it1 = this.events().iterator();
            Iterator it2 = that.events().iterator();
            while (it1.hasNext())
            {
                if (!it2.hasNext())
                {
                    return false;
                }
                if (!RtMetadataContents.contentEquals((IRtMetadataContent)it1.next(), it2.next()))
                {
                    return false;
                }
            }
            if (it2.hasNext())
            {
                return false;
            }

        }
        if (this.components() == null)
        {
            if (that.components() != null)
            {
                return false;
            }
        }
        else
        {
            if (that.components() == null)
            {
                return false;
            }
            if (that.components().size() != this.components().size())
            {
                return false;
            }
            Iterator it = this.components().iterator();
            while (it.hasNext())
            {
                Pair entry = (Pair)it.next();
                Object actualValue = that.components().get(entry.getFirst());
                if (!Objects.equals(entry.getSecond(), actualValue))
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Starts at 58 and folds in the content hash of each property and then each event, in list
     * order, as code = 31 * code + h, so order matters there. Component entries are then added
     * without regard to order. With nothing set the result is 58; with a single property of
     * content hash 5 and nothing else, it is 31 * 58 + 5 = 1803.
     */
    @Override
    public int hashCode()
    {
        build();
        int code = 58;

        if (this.properties() != null)
        {
            Iterator it = this.properties().iterator();
            while (it.hasNext())
            {
                code = 31 * code + RtMetadataContents.contentHashCode((IRtMetadataContent)it.next());
            }
        }

        if (this.events() != null)
        {
            Iterator it = this.events().iterator();
            while (it.hasNext())
            {
                code = 31 * code + RtMetadataContents.contentHashCode((IRtMetadataContent)it.next());
            }
        }

        if (this.components() != null)
        {
            Iterator it = this.components().iterator();
            while (it.hasNext())
            {
                Pair entry = (Pair)it.next();
                // Each entry adds its key hash XOR its value hash, so the order the map yields
                // entries in does not count; a null value counts as 0. A null key would throw
                // NullPointerException.
                code += entry.getFirst().hashCode() ^ Objects.hashCode(entry.getSecond());
            }
        }

        return code;
    }

    /**
     * Computes the same value as hashCode and also locks the builder.
     */
    public int contentHashCode()
    {
        build();
        int code = 58;

        if (this.properties() != null)
        {
            Iterator it = this.properties().iterator();
            while (it.hasNext())
            {
                code = 31 * code + RtMetadataContents.contentHashCode((IRtMetadataContent)it.next());
            }
        }

        if (this.events() != null)
        {
            Iterator it = this.events().iterator();
            while (it.hasNext())
            {
                code = 31 * code + RtMetadataContents.contentHashCode((IRtMetadataContent)it.next());
            }
        }

        if (this.components() != null)
        {
            Iterator it = this.components().iterator();
            while (it.hasNext())
            {
                Pair entry = (Pair)it.next();
                code += entry.getFirst().hashCode() ^ Objects.hashCode(entry.getSecond());
            }
        }

        return code;
    }

    /**
     * Converting locks this builder and returns the same instance.
     */
    @Override
    public IRtMetadata toRtMetadata()
    {
        return build();
    }

}
