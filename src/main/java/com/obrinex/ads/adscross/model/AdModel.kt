/*
 * Gson-mapped ad response: an optional Data block carries the ad's id, name, app package and type,
 * plus a nested Apps wrapper whose list holds the promoted App entries. Strings default to empty,
 * and absent objects stay null.
 */
package com.obrinex.ads.adscross.model

import com.google.gson.annotations.SerializedName

class AdModel {
    @SerializedName("data")
    var data: Data? = null
        private set

    class Data {
        @SerializedName("id_ad")
        val id: String = ""

        @SerializedName("name")
        val name: String = ""

        @SerializedName("app_id")
        val appId: String = ""

        @SerializedName("app_package")
        val appPackage: String = ""

        @SerializedName("type_id")
        val typeId: String = ""

        @SerializedName("type_name")
        val typeName: String = ""

        /**
         * Wraps the app list under its own data key; null when the response omits apps.
         */
        @SerializedName("apps")
        var apps: Apps? = null
            private set
    }

    class Apps {
        @SerializedName("data")
        val list: List<App> = emptyList()
    }

    class App {
        @SerializedName("id")
        val id: String = ""

        @SerializedName("language_code")
        val languageCode: String = ""

        @SerializedName("language_name")
        val languageName: String = ""

        @SerializedName("describes")
        val describes: String = ""

        @SerializedName("app_package")
        val appPackage: String = ""

        @SerializedName("title")
        val title: String = ""

        @SerializedName("icon")
        val icon: String = ""

        @SerializedName("link_tracking")
        val linkTracking: String = ""
    }
}
