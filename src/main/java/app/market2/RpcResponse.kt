/*
 * Holds a JSON-RPC reply whose result field is typed as a plain string.
 */
package app.market2

data class RpcResponse(
    var jsonrpc: String,
    var result: String
)
