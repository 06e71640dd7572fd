/*
 * Holds two kinds of fixed data for styled resource reads: int constants used as zero-based
 * positions, and int arrays whose entries are attribute ids. A position constant only means
 * something together with the array it is applied to, and the class does not record which constant
 * goes with which array. So the two halves have to be kept in step by hand: editing an array's
 * entries can change what an existing constant selects. Nothing here runs code or changes; the
 * final class exposes only static fields.
 */
package app.resources;

// Attribute index constants and attribute id arrays for styled resource lookups.
public final class ResourceIds {
    /**
     * Every attrIndex value is a non-negative int from 0 to 64 and counts from zero, so attrIndexA
     * = 6 selects the seventh slot of whatever array it is applied to. Equal values across names,
     * such as the many zeros, do not clash as long as they are used against different arrays. Used
     * with the wrong array, a constant picks an unrelated slot without any error, unless the value
     * reaches past that array's end.
     */
    public static final int attrIndexA = 6;
    public static final int attrIndexA0 = 28;
    public static final int attrIndexA1 = 19;
    public static final int attrIndexA2 = 0;
    public static final int attrIndexA3 = 4;
    public static final int attrIndexA4 = 7;
    public static final int attrIndexA5 = 43;
    public static final int attrIndexB = 7;
    public static final int attrIndexB0 = 29;
    public static final int attrIndexB2 = 1;
    public static final int attrIndexB3 = 5;
    public static final int attrIndexB4 = 8;
    public static final int attrIndexB5 = 44;
    public static final int attrIndexC = 8;
    public static final int attrIndexC0 = 30;
    public static final int attrIndexC1 = 0;
    public static final int attrIndexC2 = 2;
    public static final int attrIndexC3 = 6;
    public static final int attrIndexC4 = 9;
    public static final int attrIndexC5 = 45;
    public static final int attrIndexD0 = 31;
    public static final int attrIndexD1 = 1;
    public static final int attrIndexD2 = 3;
    public static final int attrIndexD3 = 7;
    public static final int attrIndexD4 = 10;
    public static final int attrIndexD5 = 46;
    /**
     * Each of these is a static final int set from a literal, which makes it a constant
     * expression. A class that reads one takes in the value when that class is compiled, so a
     * number changed here reaches its users only once they are rebuilt as well.
     */
    public static final int attrIndexE = 0;
    public static final int attrIndexE0 = 32;
    public static final int attrIndexE2 = 4;
    public static final int attrIndexE3 = 8;
    public static final int attrIndexE4 = 12;
    public static final int attrIndexE5 = 47;
    public static final int attrIndexF0 = 33;
    public static final int attrIndexF1 = 0;
    public static final int attrIndexF2 = 5;
    public static final int attrIndexF3 = 9;
    public static final int attrIndexF4 = 14;
    public static final int attrIndexF5 = 48;
    /**
     * Among the names with no digit suffix, the numbering starts again at 0 several times (E, G,
     * Y, b, k and n are all 0, and H, Z, c, l, o and v are all 1). Alphabetical order therefore
     * does not give the position, and each value must be read as written.
     */
    public static final int attrIndexG = 0;
    public static final int attrIndexG0 = 34;
    public static final int attrIndexG1 = 1;
    public static final int attrIndexG2 = 6;
    public static final int attrIndexG5 = 49;
    public static final int attrIndexH = 1;
    public static final int attrIndexH0 = 35;
    public static final int attrIndexH2 = 7;
    public static final int attrIndexH3 = 0;
    public static final int attrIndexH4 = 0;
    public static final int attrIndexH5 = 50;
    public static final int attrIndexI = 2;
    public static final int attrIndexI0 = 36;
    public static final int attrIndexI1 = 0;
    public static final int attrIndexI2 = 8;
    public static final int attrIndexI3 = 1;
    public static final int attrIndexI5 = 51;
    public static final int attrIndexJ = 3;
    public static final int attrIndexJ0 = 37;
    public static final int attrIndexJ2 = 9;
    public static final int attrIndexJ3 = 2;
    public static final int attrIndexJ4 = 0;
    public static final int attrIndexJ5 = 52;
    public static final int attrIndexK = 4;
    public static final int attrIndexK0 = 39;
    public static final int attrIndexK1 = 0;
    public static final int attrIndexK3 = 3;
    public static final int attrIndexK4 = 1;
    public static final int attrIndexK5 = 53;
    public static final int attrIndexL = 5;
    public static final int attrIndexL0 = 40;
    public static final int attrIndexL1 = 1;
    public static final int attrIndexL2 = 0;
    public static final int attrIndexL3 = 4;
    public static final int attrIndexL4 = 2;
    public static final int attrIndexL5 = 54;
    public static final int attrIndexM = 6;
    public static final int attrIndexM0 = 41;
    public static final int attrIndexM2 = 1;
    public static final int attrIndexM3 = 5;
    public static final int attrIndexM4 = 3;
    public static final int attrIndexM5 = 57;
    public static final int attrIndexN = 7;
    public static final int attrIndexN1 = 0;
    public static final int attrIndexN3 = 6;
    public static final int attrIndexN4 = 4;
    public static final int attrIndexN5 = 58;
    public static final int attrIndexO = 8;
    public static final int attrIndexO0 = 0;
    public static final int attrIndexO1 = 1;
    public static final int attrIndexO2 = 0;
    public static final int attrIndexO3 = 7;
    public static final int attrIndexO4 = 5;
    public static final int attrIndexO5 = 59;
    public static final int attrIndexP = 9;
    public static final int attrIndexP0 = 1;
    public static final int attrIndexP1 = 2;
    public static final int attrIndexP2 = 1;
    public static final int attrIndexP4 = 6;
    public static final int attrIndexP5 = 60;
    public static final int attrIndexQ = 10;
    public static final int attrIndexQ0 = 2;
    public static final int attrIndexQ3 = 0;
    public static final int attrIndexQ4 = 7;
    public static final int attrIndexQ5 = 61;
    public static final int attrIndexR = 11;
    public static final int attrIndexR0 = 3;
    public static final int attrIndexR1 = 0;
    public static final int attrIndexR2 = 0;
    public static final int attrIndexR4 = 8;
    public static final int attrIndexR5 = 62;
    public static final int attrIndexS = 12;
    public static final int attrIndexS0 = 4;
    public static final int attrIndexS2 = 1;
    public static final int attrIndexS3 = 0;
    public static final int attrIndexS4 = 9;
    public static final int attrIndexS5 = 63;
    public static final int attrIndexT = 13;
    public static final int attrIndexT0 = 5;
    public static final int attrIndexT1 = 0;
    public static final int attrIndexT3 = 1;
    public static final int attrIndexT4 = 10;
    /**
     * At 64, this is the largest index in the class. Of the arrays below, only attrGroup38, with
     * 65 entries, is long enough for it, so indexing any other array here with this value throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int attrIndexT5 = 64;
    public static final int attrIndexU = 14;
    public static final int attrIndexU0 = 6;
    public static final int attrIndexU1 = 1;
    public static final int attrIndexU2 = 0;
    public static final int attrIndexU3 = 2;
    public static final int attrIndexU4 = 11;
    public static final int attrIndexV = 15;
    public static final int attrIndexV1 = 2;
    public static final int attrIndexV2 = 1;
    public static final int attrIndexV3 = 3;
    public static final int attrIndexV4 = 12;
    /**
     * Because positions start at zero, the digit-5 names begin V5 = 0, W5 = 1 and X5 = 2. For
     * example, W5 = 1 used on attrGroup14 = {2130903122, 2130903123} would select 2130903123, and
     * used on the one-entry attrGroup15 it would throw.
     */
    public static final int attrIndexV5 = 0;
    public static final int attrIndexW = 16;
    public static final int attrIndexW0 = 0;
    public static final int attrIndexW1 = 3;
    public static final int attrIndexW2 = 2;
    public static final int attrIndexW3 = 4;
    public static final int attrIndexW4 = 13;
    public static final int attrIndexW5 = 1;
    public static final int attrIndexX0 = 1;
    public static final int attrIndexX1 = 4;
    public static final int attrIndexX3 = 5;
    public static final int attrIndexX4 = 14;
    public static final int attrIndexX5 = 2;
    public static final int attrIndexY = 0;
    public static final int attrIndexY0 = 2;
    public static final int attrIndexY1 = 5;
    public static final int attrIndexY2 = 0;
    public static final int attrIndexY3 = 6;
    public static final int attrIndexY4 = 15;
    public static final int attrIndexZ = 1;
    public static final int attrIndexZ1 = 6;
    public static final int attrIndexZ2 = 1;
    public static final int attrIndexZ3 = 7;
    public static final int attrIndexZ4 = 16;
    public static final int attrIndexa0 = 2;
    public static final int attrIndexa1 = 0;
    public static final int attrIndexa2 = 7;
    public static final int attrIndexa3 = 2;
    public static final int attrIndexa4 = 8;
    public static final int attrIndexa5 = 17;
    public static final int attrIndexb = 0;
    public static final int attrIndexb0 = 3;
    public static final int attrIndexb1 = 1;
    public static final int attrIndexb2 = 8;
    public static final int attrIndexb4 = 9;
    public static final int attrIndexb5 = 18;
    public static final int attrIndexc = 1;
    public static final int attrIndexc0 = 4;
    public static final int attrIndexc2 = 9;
    public static final int attrIndexc3 = 0;
    public static final int attrIndexc4 = 10;
    public static final int attrIndexc5 = 19;
    public static final int attrIndexd = 2;
    public static final int attrIndexd0 = 5;
    public static final int attrIndexd1 = 0;
    public static final int attrIndexd2 = 10;
    public static final int attrIndexd3 = 1;
    public static final int attrIndexd4 = 11;
    public static final int attrIndexd5 = 20;
    public static final int attrIndexe = 3;
    public static final int attrIndexe0 = 6;
    public static final int attrIndexe1 = 1;
    public static final int attrIndexe2 = 11;
    public static final int attrIndexe3 = 2;
    public static final int attrIndexe4 = 12;
    public static final int attrIndexe5 = 21;
    public static final int attrIndexf = 4;
    public static final int attrIndexf0 = 7;
    public static final int attrIndexf1 = 2;
    public static final int attrIndexf2 = 12;
    public static final int attrIndexf4 = 13;
    public static final int attrIndexf5 = 22;
    public static final int attrIndexg = 5;
    public static final int attrIndexg0 = 8;
    public static final int attrIndexg2 = 13;
    public static final int attrIndexg3 = 0;
    public static final int attrIndexg4 = 14;
    public static final int attrIndexg5 = 23;
    public static final int attrIndexh = 6;
    public static final int attrIndexh0 = 9;
    public static final int attrIndexh1 = 0;
    public static final int attrIndexh2 = 14;
    public static final int attrIndexh3 = 1;
    public static final int attrIndexh4 = 15;
    public static final int attrIndexh5 = 24;
    public static final int attrIndexi = 7;
    public static final int attrIndexi0 = 10;
    public static final int attrIndexi1 = 1;
    public static final int attrIndexi2 = 15;
    public static final int attrIndexi3 = 2;
    public static final int attrIndexi4 = 16;
    public static final int attrIndexi5 = 25;
    public static final int attrIndexj0 = 11;
    public static final int attrIndexj1 = 2;
    public static final int attrIndexj2 = 16;
    public static final int attrIndexj3 = 3;
    public static final int attrIndexj4 = 17;
    public static final int attrIndexj5 = 26;
    public static final int attrIndexk = 0;
    public static final int attrIndexk0 = 12;
    public static final int attrIndexk1 = 3;
    public static final int attrIndexk2 = 19;
    public static final int attrIndexk3 = 4;
    public static final int attrIndexk4 = 18;
    public static final int attrIndexk5 = 27;
    public static final int attrIndexl = 1;
    public static final int attrIndexl0 = 13;
    public static final int attrIndexl1 = 4;
    public static final int attrIndexl2 = 20;
    public static final int attrIndexl3 = 5;
    public static final int attrIndexl4 = 19;
    public static final int attrIndexl5 = 28;
    public static final int attrIndexm0 = 14;
    public static final int attrIndexm1 = 5;
    public static final int attrIndexm3 = 6;
    public static final int attrIndexm4 = 20;
    public static final int attrIndexm5 = 29;
    public static final int attrIndexn = 0;
    public static final int attrIndexn0 = 15;
    public static final int attrIndexn1 = 6;
    public static final int attrIndexn2 = 0;
    public static final int attrIndexn3 = 7;
    public static final int attrIndexn4 = 21;
    public static final int attrIndexn5 = 30;
    public static final int attrIndexo = 1;
    public static final int attrIndexo0 = 16;
    public static final int attrIndexo1 = 7;
    public static final int attrIndexo2 = 1;
    public static final int attrIndexo3 = 8;
    public static final int attrIndexo4 = 22;
    public static final int attrIndexo5 = 31;
    public static final int attrIndexp = 2;
    public static final int attrIndexp0 = 17;
    public static final int attrIndexp1 = 8;
    public static final int attrIndexp2 = 2;
    public static final int attrIndexp3 = 9;
    public static final int attrIndexp4 = 23;
    public static final int attrIndexp5 = 32;
    public static final int attrIndexq = 3;
    public static final int attrIndexq0 = 18;
    public static final int attrIndexq1 = 9;
    public static final int attrIndexq3 = 10;
    public static final int attrIndexq4 = 24;
    public static final int attrIndexq5 = 33;
    public static final int attrIndexr = 4;
    public static final int attrIndexr0 = 19;
    public static final int attrIndexr1 = 10;
    public static final int attrIndexr2 = 1;
    public static final int attrIndexr4 = 25;
    public static final int attrIndexr5 = 34;
    public static final int attrIndexs = 5;
    public static final int attrIndexs0 = 20;
    public static final int attrIndexs1 = 11;
    public static final int attrIndexs2 = 2;
    public static final int attrIndexs3 = 0;
    public static final int attrIndexs5 = 35;
    public static final int attrIndext = 6;
    public static final int attrIndext0 = 21;
    public static final int attrIndext1 = 12;
    public static final int attrIndext2 = 3;
    public static final int attrIndext4 = 0;
    public static final int attrIndext5 = 36;
    public static final int attrIndexu0 = 22;
    public static final int attrIndexu1 = 13;
    public static final int attrIndexu2 = 4;
    public static final int attrIndexu3 = 0;
    public static final int attrIndexu4 = 1;
    public static final int attrIndexu5 = 37;
    public static final int attrIndexv = 1;
    public static final int attrIndexv0 = 23;
    public static final int attrIndexv1 = 14;
    public static final int attrIndexv2 = 6;
    public static final int attrIndexv4 = 2;
    public static final int attrIndexv5 = 38;
    public static final int attrIndexw = 2;
    public static final int attrIndexw0 = 24;
    public static final int attrIndexw1 = 15;
    public static final int attrIndexw2 = 7;
    public static final int attrIndexw3 = 0;
    public static final int attrIndexw4 = 3;
    public static final int attrIndexw5 = 39;
    public static final int attrIndexx = 3;
    public static final int attrIndexx0 = 25;
    public static final int attrIndexx1 = 16;
    public static final int attrIndexx2 = 8;
    public static final int attrIndexx3 = 1;
    public static final int attrIndexx4 = 4;
    public static final int attrIndexx5 = 40;
    public static final int attrIndexy = 4;
    public static final int attrIndexy0 = 26;
    public static final int attrIndexy1 = 17;
    public static final int attrIndexy2 = 9;
    public static final int attrIndexy3 = 2;
    public static final int attrIndexy4 = 5;
    public static final int attrIndexy5 = 41;
    public static final int attrIndexz = 5;
    public static final int attrIndexz0 = 27;
    public static final int attrIndexz1 = 18;
    public static final int attrIndexz3 = 3;
    public static final int attrIndexz4 = 6;
    public static final int attrIndexz5 = 42;
    /**
     * The index constants refer to positions, so inserting, removing or reordering an entry in any
     * attrGroup array shifts every later position. Constants used with that array would then
     * select different ids without any error. This array runs in ascending numeric order and has
     * eight entries, so positions 0 to 7 are valid.
     */
    public static final int[] attrGroup1 = new int[]{16842964, 16843919, 16844096, 2130903359, 2130903385, 2130903596,
            2130903597, 2130903865};
    /**
     * final fixes only the field's reference, not the contents. The elements can still be
     * assigned, and because every reader shares this one array object, a write made anywhere is
     * seen by all readers for the rest of the run.
     */
    public static final int[] attrGroup2 = new int[]{2130903594, 2130903595};
    public static final int[] attrGroup3 = new int[]{2130903105, 2130903115, 2130903117, 2130903468, 2130903651,
            2130903703, 2130904034};
    public static final int[] attrGroup4 = new int[]{16843065, 2130903458, 2130903485, 2130903662, 2130903821,
            2130903823, 2130904011, 2130904014, 2130904016};
    /**
     * With a single entry, this array accepts only position 0, and any constant above 0 goes past
     * its end. attrGroup18, attrGroup30, attrGroup31, attrGroup34 and attrGroup37 have the same
     * length.
     */
    public static final int[] attrGroup5 = new int[]{2130903502};
    public static final int[] attrGroup6 = new int[]{16843039, 16843840, 2130903113, 2130903124, 2130903125,
            2130903126, 2130903127, 2130903128, 2130903130, 2130903131, 2130903132, 2130903448, 2130903716,
            2130903718, 2130903719, 2130903722, 2130903808, 2130903811};
    /**
     * With 42 entries, the valid positions are 0 to 41. The digit-5 constants from attrIndexz5 =
     * 42 up to attrIndexT5 = 64 do not fit this array.
     */
    public static final int[] attrGroup7 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
            16843237, 2130903179, 2130903180, 2130903183, 2130903184, 2130903186, 2130903187, 2130903188,
            2130903190, 2130903191, 2130903192, 2130903193, 2130903194, 2130903195, 2130903196, 2130903201,
            2130903202, 2130903203, 2130903205, 2130903218, 2130903219, 2130903220, 2130903221, 2130903222,
            2130903223, 2130903224, 2130903373, 2130903459, 2130903471, 2130903476, 2130903780, 2130903808,
            2130903811, 2130903825, 2130903961, 2130903965};
    public static final int[] attrGroup8 = new int[]{2130903178, 2130903197, 2130903198, 2130903199, 2130903806,
            2130903832, 2130903834};
    public static final int[] attrGroup9 = new int[]{2130903486, 2130903488, 2130903489};
    public static final int[] attrGroup10 = new int[]{2130903214, 2130903217};
    public static final int[] attrGroup11 = new int[]{2130903215, 2130903643, 2130903807};
    public static final int[] attrGroup12 = new int[]{2130903229, 2130903230, 2130903276, 2130903387, 2130903388,
            2130903389, 2130903390, 2130903391, 2130903392, 2130903393, 2130903396, 2130903443, 2130903654,
            2130903794, 2130903796, 2130903866, 2130903986, 2130903988, 2130903989, 2130904000};
    public static final int[] attrGroup13 = new int[]{2130903538, 2130903539};
    public static final int[] attrGroup14 = new int[]{2130903122, 2130903123};
    /**
     * attrGroup15 repeats only the first id of attrGroup14. Position 0 therefore gives 2130903122
     * in both arrays, while position 1 exists only in attrGroup14.
     */
    public static final int[] attrGroup15 = new int[]{2130903122};
    public static final int[] attrGroup16 = new int[]{2130903516, 2130903601};
    public static final int[] attrGroup17 = new int[]{16843017, 16843264, 2130903444};
    public static final int[] attrGroup18 = new int[]{16843296};
    /**
     * This array has 21 entries. It contains the run 16843191 to 16843194 at positions 1 to 4,
     * while attrGroup22 holds the same four ids at positions 0 to 3. A position taken from one
     * array cannot be reused for the other.
     */
    public static final int[] attrGroup19 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
            2130903113, 2130903114, 2130903286, 2130903359, 2130903470, 2130903472, 2130903473, 2130903474,
            2130903477, 2130903478, 2130903780, 2130903808, 2130903811, 2130903867, 2130903868};
    public static final int[] attrGroup20 = new int[]{2130903177, 2130903806, 2130903834};
    public static final int[] attrGroup21 = new int[]{16843277, 2130903311, 2130903312, 2130903313, 2130903314,
            2130903702, 2130903769, 2130904059, 2130904060, 2130904061};
    public static final int[] attrGroup22 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903500,
            2130903509, 2130903510, 2130903517, 2130903518, 2130903522};
    /**
     * attrGroup23 and attrGroup24 hold the same two ids in the same order, but they are separate
     * array objects. A == test between them is false and a write to one leaves the other
     * unchanged, so use Arrays.equals when only the contents matter. attrGroup34 holds their
     * second id alone, at position 0 instead of 1.
     */
    public static final int[] attrGroup23 = new int[]{2130903163, 2130904031};
    public static final int[] attrGroup24 = new int[]{2130903163, 2130904031};
    /**
     * The ids 2130903808 and 2130903811 also appear, adjacent and in this order, in attrGroup6,
     * attrGroup7, attrGroup19 and attrGroup38. 2130903808 sits at position 0 here, 16 in
     * attrGroup6, 17 in attrGroup19, 37 in attrGroup7 and 55 in attrGroup38, so a position found
     * for one array says nothing about another.
     */
    public static final int[] attrGroup25 = new int[]{2130903808, 2130903811};
    /**
     * attrGroup26 and attrGroup27 share their last two ids, 16844159 and 2130903600, at positions
     * 1 and 2. They differ only at position 0, so constants 1 and 2 select the same ids in both,
     * while 0 does not.
     */
    public static final int[] attrGroup26 = new int[]{16843958, 16844159, 2130903600};
    public static final int[] attrGroup27 = new int[]{16842804, 16844159, 2130903600};
    public static final int[] attrGroup28 = new int[]{2130903696, 2130903872, 2130903987};
    /**
     * This array has 11 entries, positions 0 to 10. Its id 2130903522 sits at position 8 here but
     * at position 9, the last slot, in attrGroup22.
     */
    public static final int[] attrGroup29 = new int[]{2130903113, 2130903359, 2130903499, 2130903504, 2130903505,
            2130903508, 2130903520, 2130903521, 2130903522, 2130903529, 2130903658};
    public static final int[] attrGroup30 = new int[]{2130903643};
    public static final int[] attrGroup31 = new int[]{2130903129};
    public static final int[] attrGroup32 = new int[]{2130903281, 2130903282, 2130903283, 2130903284, 2130903285,
            2130903287, 2130903288, 2130903289, 2130903290, 2130903291};
    public static final int[] attrGroup33 = new int[]{16843039, 2130903074, 2130903090, 2130903110, 2130903113,
            2130903114, 2130903359, 2130903649};
    public static final int[] attrGroup34 = new int[]{2130904031};
    /**
     * With 26 entries, the valid positions are 0 to 25.
     */
    public static final int[] attrGroup35 = new int[]{2130903904, 2130903905, 2130903906, 2130903907, 2130903908,
            2130903909, 2130903910, 2130903911, 2130903912, 2130903913, 2130903914, 2130903915, 2130903916,
            2130903917, 2130903918, 2130903919, 2130903920, 2130903921, 2130903922, 2130903923, 2130903924,
            2130903925, 2130903926, 2130903928, 2130903929, 2130903930};
    /**
     * This array has 16 entries, positions 0 to 15. Any constant from 16 upward goes past its end.
     */
    public static final int[] attrGroup36 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903432, 2130903441, 2130903935,
            2130903964};
    public static final int[] attrGroup37 = new int[]{2130903962};
    /**
     * The longest array, with 65 entries and positions 0 to 64. It is the only array in the class
     * for which every attrIndex value, up to attrIndexT5 = 64, names an existing slot.
     */
    public static final int[] attrGroup38 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130903139,
            2130903140, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145, 2130903146, 2130903147,
            2130903148, 2130903149, 2130903292, 2130903293, 2130903294, 2130903295, 2130903296, 2130903297,
            2130903365, 2130903366, 2130903367, 2130903368, 2130903369, 2130903370, 2130903376, 2130903377,
            2130903378, 2130903379, 2130903380, 2130903381, 2130903382, 2130903386, 2130903454, 2130903455,
            2130903456, 2130903457, 2130903462, 2130903463, 2130903464, 2130903465, 2130903726, 2130903727,
            2130903728, 2130903729, 2130903730, 2130903740, 2130903741, 2130903742, 2130903759, 2130903760,
            2130903761, 2130903808, 2130903811, 2130903852, 2130903853, 2130903854, 2130903855, 2130903856,
            2130903876, 2130903877, 2130903878};
    /**
     * attrGroup7, attrGroup27 and attrGroup39 all begin with 16842804 but differ after it. Only
     * position 0 selects the same id in all three.
     */
    public static final int[] attrGroup39 = new int[]{16842804, 2130903371, 2130903372};
}
