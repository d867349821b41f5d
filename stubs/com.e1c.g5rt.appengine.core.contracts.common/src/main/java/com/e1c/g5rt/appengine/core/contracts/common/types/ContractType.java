// Stands in for the platform module com.e1c.g5rt.appengine.core.contracts.common.
package com.e1c.g5rt.appengine.core.contracts.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/** A contract that a component type may fulfil. */
public class ContractType extends G5SimpleType {

    private final QNames qNames;

    public ContractType(QNames qNames) {
        this.qNames = qNames;
    }

    @Override
    public QNames getQNames() {
        return qNames;
    }
}
