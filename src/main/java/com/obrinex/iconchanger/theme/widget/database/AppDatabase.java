/*
 * Room supplies the implementation of this abstract database, and each abstract accessor returns
 * one data-access object: user info, unlock records for theme packs, icon packs, icons, wallpapers
 * and widgets, ixreRioDao, and two widget queries.
 */
package com.obrinex.iconchanger.theme.widget.database;

import androidx.room.RoomDatabase;

import com.obrinex.iconchanger.theme.widget.database.widget.WidgetIdQuery;
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfoQuery;

import app.dao.IconPackUnlockDao;
import app.dao.IconUnlockDao;
import app.dao.IxreRioDao;
import app.dao.ThemePackUnlockDao;
import app.dao.UserInfoDao;
import app.dao.WallpaperUnlockDao;
import app.dao.WidgetUnlockDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract IxreRioDao ixreRioDao();

    public abstract UserInfoDao userInfoDao();

    public abstract ThemePackUnlockDao themePackUnlockDao();

    public abstract IconPackUnlockDao iconPackUnlockDao();

    public abstract IconUnlockDao iconUnlockDao();

    public abstract WallpaperUnlockDao wallpaperUnlockDao();

    public abstract WidgetUnlockDao widgetUnlockDao();

    /**
     * The two widget query accessors use types from this package's widget subpackage, unlike the
     * others, which are imported from app.dao.
     */
    public abstract WidgetIdQuery widgetIdQuery();

    public abstract WidgetInfoQuery widgetInfoQuery();
}
