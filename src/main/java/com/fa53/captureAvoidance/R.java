package com.fa53.captureAvoidance;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int androidport=0x7f020000;
        public static final int androidportabout=0x7f020001;
        public static final int captureavoidance=0x7f020002;
        public static final int counterserveillancetipsi=0x7f020003;
        public static final int counterserveillancetipsii=0x7f020004;
        public static final int crosscover=0x7f020005;
        public static final int evasionaids=0x7f020006;
        public static final int gotwa=0x7f020007;
        public static final int icon=0x7f020008;
        public static final int ifcaptured=0x7f020009;
        public static final int isgi=0x7f02000a;
        public static final int isgii=0x7f02000b;
        public static final int isgiii=0x7f02000c;
        public static final int planningandresponse=0x7f02000d;
        public static final int rallypoints=0x7f02000e;
        public static final int reactionarygap=0x7f02000f;
        public static final int resources=0x7f020010;
        public static final int threatreduction=0x7f020011;
    }
    public static final class id {
        public static final int ImageView01=0x7f060003;
        public static final int gallery=0x7f060002;
        public static final int menu_about=0x7f060015;
        public static final int menu_toc=0x7f060004;
        public static final int more=0x7f060001;
        public static final int rLayout=0x7f060000;
        public static final int toc_21ftrule=0x7f06000e;
        public static final int toc_5pt=0x7f060009;
        public static final int toc_basics=0x7f060006;
        public static final int toc_captured=0x7f06000f;
        public static final int toc_cover=0x7f060005;
        public static final int toc_crosscover=0x7f06000d;
        public static final int toc_cs1=0x7f06000b;
        public static final int toc_cs2=0x7f06000c;
        public static final int toc_evasion=0x7f060007;
        public static final int toc_isg1=0x7f060011;
        public static final int toc_isg2=0x7f060012;
        public static final int toc_isg3=0x7f060013;
        public static final int toc_planning=0x7f060010;
        public static final int toc_rally=0x7f06000a;
        public static final int toc_resources=0x7f060014;
        public static final int toc_threat=0x7f060008;
    }
    public static final class layout {
        public static final int about_activity=0x7f030000;
        public static final int main=0x7f030001;
        public static final int splash=0x7f030002;
    }
    public static final class menu {
        public static final int menu=0x7f050000;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
        public static final int menu_about=0x7f040003;
        public static final int menu_toc=0x7f040002;
        public static final int toc_21ftrule=0x7f04000d;
        public static final int toc_5pt=0x7f040008;
        public static final int toc_basics=0x7f040005;
        public static final int toc_captured=0x7f04000e;
        public static final int toc_cover=0x7f040004;
        public static final int toc_crosscover=0x7f04000c;
        public static final int toc_cs1=0x7f04000a;
        public static final int toc_cs2=0x7f04000b;
        public static final int toc_evasion=0x7f040006;
        public static final int toc_isg1=0x7f040010;
        public static final int toc_isg2=0x7f040011;
        public static final int toc_isg3=0x7f040012;
        public static final int toc_planning=0x7f04000f;
        public static final int toc_rally=0x7f040009;
        public static final int toc_resources=0x7f040013;
        public static final int toc_threat=0x7f040007;
    }
    public static final class styleable {
        /** Gallery attributes 
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #HelloGallery_android_galleryItemBackground com.fa53.captureAvoidance:android_galleryItemBackground}</code></td><td></td></tr>
         </table>
         @see #HelloGallery_android_galleryItemBackground
        */
        public static final int[] HelloGallery = {
            0x0101004c
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#galleryItemBackground}
          attribute's value can be found in the {@link #HelloGallery} array.

          <p>May be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
        or a theme attribute in the form "<code>?[<i>package</i>:]<i>type</i>:<i>name</i></code>".
          @attr name android.R.attr#galleryItemBackground
        */
        public static final int HelloGallery_android_galleryItemBackground = 0;
    };
}
