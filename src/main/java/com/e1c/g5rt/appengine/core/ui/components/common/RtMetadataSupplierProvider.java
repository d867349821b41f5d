/*
 * Maps nine string keys to suppliers of runtime metadata builders for UI components, so a caller
 * can look up a key and get a builder on demand. Each value is a reference to a static no-argument
 * create method. No builder is made until that supplier's get is called, and each get call runs
 * create again.
 */
package com.e1c.g5rt.appengine.core.ui.components.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.RtMetadataBuildersProvider;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.AutoCommandInterfaceUsageRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ComponentEventRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ComponentTypeInfoBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.TypeGenInfoForUiComponentBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.UiComponentInterfaceRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.UiComponentPropertyInterfaceRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.UiComponentModelRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.UiComponentPropertyModelRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value.UiComponentInstanceValueRtMetadataBuilder;

import java.util.HashMap;
import java.util.Map;

import java8.util.function.Supplier;

public final class RtMetadataSupplierProvider implements RtMetadataBuildersProvider {

    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> getBuilderSuppliers() {
        // A new HashMap is built on every call, so each caller gets its own map and changes to it
        // do not reach later calls.
        final Map<String, Supplier<IRtMetadataBuilder>> result
                = new HashMap<>();
        // Keys are matched as exact strings, and put replaces any earlier value, so a repeated key
        // would silently keep only the last supplier.
        result.put(
                "UiComponentModel",
                UiComponentModelRtMetadataBuilder::create);

        result.put(
                "ICompTpInfo",
                ComponentTypeInfoBuilder::create);
        result.put(
                "ComponentPropertyInterface",
                UiComponentPropertyInterfaceRtMetadataBuilder::create);
        result.put(
                "UiComponentPropertyModel",
                UiComponentPropertyModelRtMetadataBuilder::create);
        result.put(
                "ITypeGenInfoForUiDataComponent",
                TypeGenInfoForUiComponentBuilder::create);
        result.put(
                "ComponentEvent",
                ComponentEventRtMetadataBuilder::create);

        result.put(
                "AutoCommandInterfaceUsage",
                AutoCommandInterfaceUsageRtMetadataBuilder::create);
        result.put(
                "UiComponentInterface",
                UiComponentInterfaceRtMetadataBuilder::create);
        // This is the only key with a dotted prefix; the map does not split it, so the full string
        // must be used to find this supplier.
        result.put(
                "Value.UiComponentInstance",
                UiComponentInstanceValueRtMetadataBuilder::create);
        // HashMap gives no defined iteration order, so callers should look entries up by key
        // rather than rely on their order.
        return result;
    }
}
