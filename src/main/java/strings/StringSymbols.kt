package strings

/** This text without any [symbol] in it. */
fun String.removeSymbol(symbol: String): String = replace(symbol, "")
