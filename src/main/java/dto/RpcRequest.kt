/*
 * Builds a JSON-RPC 2.0 request; only the method name is required.
 */
package dto

data class RpcRequest(
        val jsonrpc: String = "2.0",
        val id: Int = 1,
        val method: String,
        val params: Map<String, String> = emptyMap(),
)
