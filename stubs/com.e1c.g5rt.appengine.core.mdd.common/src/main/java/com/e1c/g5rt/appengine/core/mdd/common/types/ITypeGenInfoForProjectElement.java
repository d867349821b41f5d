// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.common.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;

/** Type-gen info of a project element: the element's name in its namespace. */
public interface ITypeGenInfoForProjectElement extends ITypeGenInfo {

    VisibilityScope scope();

    String uuid();

    String cfgObjName();

    String cfgObjectType();

    Namespace namespace();

    default QName getQName() {
        return new QName(namespace(), cfgObjName());
    }
}
