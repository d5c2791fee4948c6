package remoteconfig

import mo.a_2

object RemoteConfigReader {

    fun hasFlag(key: String): Boolean {
        return vo.a_2.a(a_2.a).j(key)
    }

    /**
     * A stored value outside the Int range is cut by toInt. For example, 4294967297 becomes 1.
     */
    fun getInt(key: String, defaultValue: Int = 0) : Int {
        // A stored value of 0 falls back to the default
        return vo.a_2.a(a_2.a).m(key).toInt().takeIf { it != 0 } ?: defaultValue
    }

    fun getLong(key: String) : Long {
        return vo.a_2.a(a_2.a).m(key)
    }

    /**
     * An empty stored string also returns defaultValue.
     */
    fun getString(key: String, defaultValue : String = "") : String {
        return vo.a_2.a(a_2.a).n(key)
            .ifEmpty { defaultValue }
    }

}
