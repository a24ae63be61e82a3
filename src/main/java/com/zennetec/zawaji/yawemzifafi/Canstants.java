/*
 * Holds thirty-three Arabic chapter headings as public string constants, numbered 1 to 33 by field
 * name. They are compile-time constants, so their values are copied into any class that reads
 * them, and a change here means rebuilding those classes.
 */
package com.zennetec.zawaji.yawemzifafi;

public class Canstants {

    /**
     * Each value is the heading text itself, and for 1 through 32 the field number matches the
     * chapter's ordinal in the text.
     */
    public static final String chapterTitle1 = "الفصل الأول";
    public static final String chapterTitle2 = "الفصل الثاني";
    public static final String chapterTitle3 = "الفصل الثالث";
    public static final String chapterTitle4 = "الفصل الرابع";
    public static final String chapterTitle5 = "الفصل الخامس";
    public static final String chapterTitle6 = "الفصل السادس";
    public static final String chapterTitle7 = "الفصل السابع";
    public static final String chapterTitle8 = "الفصل الثامن";
    public static final String chapterTitle9 = "الفصل التاسع";
    public static final String chapterTitle10 = "الفصل العاشر";
    /**
     * Headings from the eleventh on span several words separated by spaces, so any code that
     * matches them must use the exact text, spaces included.
     */
    public static final String chapterTitle11 = "الفصل الحادي عشر";
    public static final String chapterTitle12 = "الفصل الثاني عشر";
    public static final String chapterTitle13 = "الفصل الثالث عشر";
    public static final String chapterTitle14 = "الفصل الرابع عشر";
    public static final String chapterTitle15 = "الفصل الخامس عشر";
    public static final String chapterTitle16 = "الفصل السادس عشر";
    public static final String chapterTitle17 = "الفصل السابع عشر";
    public static final String chapterTitle18 = "الفصل الثامن عشر";
    public static final String chapterTitle19 = "الفصل التاسع عشر";
    public static final String chapterTitle20 = "الفصل العشرون";
    public static final String chapterTitle21 = "الفصل الحادي و العشرون";
    public static final String chapterTitle22 = "الفصل الثاني و العشرون";
    public static final String chapterTitle23 = "الفصل الثالث و العشرون";
    public static final String chapterTitle24 = "الفصل الرابع و العشرون";
    public static final String chapterTitle25 = "الفصل الخامس و العشرون";
    public static final String chapterTitle26 = "الفصل السادس و العشرون";
    public static final String chapterTitle27 = "الفصل السابع و العشرون";
    public static final String chapterTitle28 = "الفصل الثامن و العشرون";
    public static final String chapterTitle29 = "الفصل التاسع و العشرون";
    public static final String chapterTitle30 = "الفصل الثلاثون";
    public static final String chapterTitle31 = "الفصل الحادي و الثلاثون";
    public static final String chapterTitle32 = "الفصل الثاني و الثلاثون";
    /**
     * Unlike the others, the thirty-third heading carries no ordinal number and names the final
     * chapter instead.
     */
    public static final String chapterTitle33 = "الفصل الأخير";
}
