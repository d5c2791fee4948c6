package com.obrinex.iconchanger.theme.widget.database;

import androidx.room.RoomDatabase;

import com.obrinex.iconchanger.theme.widget.database.widget.WidgetIdQuery;
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfoQuery;

import dao.DownloadDao;
import dao.FontDao;
import dao.IconDao;
import dao.RecentDao;
import dao.TemplateDao;
import dao.ThemeDao;
import dao.TrendingDao;

/**
 * Room supplies the implementations of these abstract DAO accessors, so they must be called on an
 * instance built by Room.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract DownloadDao downloadDao();

    public abstract FontDao fontDao();

    public abstract IconDao iconDao();

    public abstract RecentDao recentDao();

    public abstract TemplateDao templateDao();

    public abstract ThemeDao themeDao();

    public abstract TrendingDao trendingDao();

    public abstract WidgetIdQuery widgetIdQuery();

    public abstract WidgetInfoQuery widgetInfoQuery();
}
