// Stands in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.serv;

public class TypeSpecNotFoundException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public TypeSpecNotFoundException(String name) {
        super("Type not found: " + name);
    }
}
