// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.model.
package com.e1c.g5rt.appengine.core.mdd.model.spi;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;

import java.util.Map;

import java8.util.function.Supplier;

/** Gives the host a fresh builder for each runtime metadata kind name. */
public interface RtMetadataBuildersProvider {

    Map<String, Supplier<IRtMetadataBuilder>> getBuilderSuppliers();
}
