package testing

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import contentserver.ContentServer
import java.io.File

/** The content server stand-in, started once a process; the app's Retrofit client and UrlResolver use its URL. */
fun contentServer(): ContentServer = ContentServer.startShared(File("stubs/contentserver/data"))

/** What the content server stand-in serves (stubs/contentserver/data/content.json). */
fun serverContent(): JsonObject = JsonParser.parseString(File("stubs/contentserver/data/content.json").readText()).asJsonObject

/** Theme 101 as the content server stand-in serves it. */
fun serverTheme(): Theme =
    Gson().fromJson(serverContent().getAsJsonArray("themes").first { it.asJsonObject["id"].asLong == 101L }, Theme::class.java)
