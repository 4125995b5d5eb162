package com.calverex.security.arm.plugin.bean

/** The dp schema of one product, as the JSON text the cloud sends. */
class SchemaBean {
    var productId: String? = null
    /**
     * Must arrive as a JSON string, because a nested array fails parsing.
     */
    var schema: String? = null
}
