// Stands in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.QNames;

/** The definition of a named type. */
public interface G5TypeSpec extends IG5Type {

    QNames getQNames();
}
