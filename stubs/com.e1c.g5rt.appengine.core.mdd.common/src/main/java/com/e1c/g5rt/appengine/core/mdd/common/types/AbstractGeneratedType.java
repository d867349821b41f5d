// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.common.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

/** A generated type named in a namespace; its type id tells it from any other. */
public abstract class AbstractGeneratedType extends G5SimpleType implements GeneratedType {

    private final QNames qNames;
    private final String typeId;

    protected AbstractGeneratedType(Namespace namespace, String name, VisibilityScope scope, String typeId) {
        this(namespace, Term.term(name, name), scope, typeId);
    }

    /** The scope is not kept: nothing that runs here reads it. */
    protected AbstractGeneratedType(Namespace namespace, Term name, VisibilityScope scope, String typeId) {
        this.qNames = QNames.create(namespace, name);
        this.typeId = typeId;
    }

    @Override
    public QNames getQNames() {
        return qNames;
    }

    public String getTypeId() {
        return typeId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AbstractGeneratedType && typeId.equals(((AbstractGeneratedType) o).typeId);
    }

    @Override
    public int hashCode() {
        return typeId.hashCode();
    }
}
