/*
 * Defines the app palette as Compose colors held in packed long form: white and black at graded
 * opacities named by percent, plus highlight, background and accent colors. Everything is static
 * and the class is abstract, so it is used without an instance. The public fields can be read
 * directly or through the static getters.
 */
package com.example.shared.config;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public abstract class ThemeColors {
   /**
    * ColorKt.Color takes a 32-bit ARGB value. Literals above Integer.MAX_VALUE need the L suffix
    * and go through the long overload, while smaller ones fit the int overload, so the literal
    * form varies with the leading byte but every result has the same type.
    */
   public static final long HIGHLIGHT = ColorKt.Color(4294963135L);
   /**
    * The stored long is the packed Compose Color value rather than the ARGB literal passed in, so
    * it cannot be compared with, or used as, a raw ARGB int.
    */
   public static final long WHITE = Color.Companion.getWhite_0d7_KjU();
   public static final long WHITE_ALPHA_90 = ColorKt.Color(3875536895L);
   public static final long WHITE_ALPHA_80 = ColorKt.Color(3439329279L);
   public static final long WHITE_ALPHA_70 = ColorKt.Color(3019898879L);
   public static final long WHITE_ALPHA_60 = ColorKt.Color(2583691263L);
   public static final long WHITE_ALPHA_50 = ColorKt.Color(2164260863L);
   public static final long WHITE_ALPHA_40 = ColorKt.Color(1728053247);
   public static final long WHITE_ALPHA_30 = ColorKt.Color(1308622847);
   public static final long WHITE_ALPHA_20 = ColorKt.Color(872415231);
   public static final long WHITE_ALPHA_12 = ColorKt.Color(536870911);
   public static final long WHITE_ALPHA_10 = ColorKt.Color(452984831);
   public static final long WHITE_ALPHA_08 = ColorKt.Color(352321535);
   public static final long WHITE_ALPHA_06 = ColorKt.Color(268435455);
   public static final long WHITE_ALPHA_05 = ColorKt.Color(234881023);
   public static final long WHITE_ALPHA_04 = ColorKt.Color(184549375);
   public static final long WHITE_ALPHA_02 = ColorKt.Color(100663295);
   /**
    * WHITE and BLACK come from Color.Companion rather than from literals, so they follow the
    * Compose definitions of those colors.
    */
   public static final long BLACK = Color.Companion.getBlack_0d7_KjU();
   public static final long BLACK_ALPHA_90 = ColorKt.Color(3858759680L);
   public static final long BLACK_ALPHA_80 = ColorKt.Color(3422552064L);
   public static final long BLACK_ALPHA_70 = ColorKt.Color(3003121664L);
   public static final long BLACK_ALPHA_60 = ColorKt.Color(2566914048L);
   public static final long BLACK_ALPHA_50 = ColorKt.Color(2147483648L);
   public static final long BLACK_ALPHA_40 = ColorKt.Color(1711276032);
   public static final long BLACK_ALPHA_30 = ColorKt.Color(1291845632);
   public static final long BLACK_ALPHA_20 = ColorKt.Color(855638016);
   public static final long BLACK_ALPHA_15 = ColorKt.Color(687865856);
   public static final long BLACK_ALPHA_10 = ColorKt.Color(436207616);
   public static final long BLACK_ALPHA_05 = ColorKt.Color(218103808);
   /**
    * BACKGROUND is built from the same literal as HIGHLIGHT, so the two are equal, but changing
    * one does not change the other.
    */
   public static final long BACKGROUND = ColorKt.Color(4294963135L);
   public static final long ACCENT = ColorKt.Color(4283256141L);

   /**
    * Each getter returns the same packed long as its field. Only some constants have a getter,
    * such as none for WHITE_ALPHA_50 or BLACK_ALPHA_30, so those are read through the field.
    */
   public static final long getBackground() {
      return BACKGROUND;
   }

   public static final long getAccent() {
      return ACCENT;
   }

   public static final long getBlack() {
      return BLACK;
   }

   public static final long getBlackAlpha15() {
      return BLACK_ALPHA_15;
   }

   public static final long getBlackAlpha20() {
      return BLACK_ALPHA_20;
   }

   public static final long getBlackAlpha40() {
      return BLACK_ALPHA_40;
   }

   public static final long getBlackAlpha60() {
      return BLACK_ALPHA_60;
   }

   public static final long getBlackAlpha70() {
      return BLACK_ALPHA_70;
   }

   public static final long getBlackAlpha80() {
      return BLACK_ALPHA_80;
   }

   public static final long getBlackAlpha90() {
      return BLACK_ALPHA_90;
   }

   public static final long getHighlight() {
      return HIGHLIGHT;
   }

   public static final long getWhite() {
      return WHITE;
   }

   public static final long getWhiteAlpha10() {
      return WHITE_ALPHA_10;
   }

   public static final long getWhiteAlpha12() {
      return WHITE_ALPHA_12;
   }

   public static final long getWhiteAlpha02() {
      return WHITE_ALPHA_02;
   }

   public static final long getWhiteAlpha20() {
      return WHITE_ALPHA_20;
   }

   public static final long getWhiteAlpha30() {
      return WHITE_ALPHA_30;
   }

   public static final long getWhiteAlpha40() {
      return WHITE_ALPHA_40;
   }

   public static final long getWhiteAlpha06() {
      return WHITE_ALPHA_06;
   }

   public static final long getWhiteAlpha60() {
      return WHITE_ALPHA_60;
   }

   public static final long getWhiteAlpha70() {
      return WHITE_ALPHA_70;
   }

   public static final long getWhiteAlpha08() {
      return WHITE_ALPHA_08;
   }

   public static final long getWhiteAlpha90() {
      return WHITE_ALPHA_90;
   }
}
