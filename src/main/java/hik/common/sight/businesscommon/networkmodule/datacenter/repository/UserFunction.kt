/*
 * Wraps a list of function strings, which is empty when none is given.
 */
package hik.common.sight.businesscommon.networkmodule.datacenter.repository

data class UserFunction(
    val functionList: List<String> = listOf()
)
