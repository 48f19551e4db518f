package com.ralledor.laili.pasporbayi.statusgizi;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class TabelSDTest {
    private final TabelSD sd = TabelSD.getInstance();

    @Test
    public void weightForAgeBandsAtAndAroundTheLines() {
        // boys, 12 months: -3 SD 6.9, -2 SD 7.7, -1 SD 8.6, median 9.6, +1 SD 10.8, +3 SD 13.3
        assertEquals(0, sd.searchBBUmur("Laki-laki", 1, 0, 9.6));
        assertEquals(0, sd.searchBBUmur("Laki-laki", 1, 0, 10.79));
        assertEquals(1, sd.searchBBUmur("Laki-laki", 1, 0, 10.8));
        assertEquals(-1, sd.searchBBUmur("Laki-laki", 1, 0, 9.59));
        assertEquals(-1, sd.searchBBUmur("Laki-laki", 1, 0, 8.6));
        assertEquals(-2, sd.searchBBUmur("Laki-laki", 1, 0, 8.59));
        assertEquals(-3, sd.searchBBUmur("Laki-laki", 1, 0, 6.9));
        assertEquals(-4, sd.searchBBUmur("Laki-laki", 1, 0, 6.89));
        assertEquals(3, sd.searchBBUmur("Laki-laki", 1, 0, 13.3));
        // 6 months: 7.3 kg is the girls' median, below the boys' median of 7.9
        assertEquals(0, sd.searchBBUmur("Perempuan", 0, 6, 7.3));
        assertEquals(-1, sd.searchBBUmur("Laki-laki", 0, 6, 7.3));
        assertEquals(9.6, sd.searchBeratAtas("Laki-laki", 1, 0, 0), 0);
        assertEquals(7.3, sd.searchBeratAtas("Perempuan", 0, 6, 0), 0);
        assertEquals(2.1, sd.searchBeratAtas("Laki-laki", 0, 0, -3), 0);
        assertEquals(27.9, sd.searchBeratAtas("Laki-laki", 5, 0, 3), 0);
    }

    @Test
    public void weightAndHeightForAgeTakesTheLowerBand() {
        // boys, 12 months, height lines: -3 SD 68.6, -2 SD 71, -1 SD 73.4, median 75.7
        assertEquals(0, sd.search("Laki-laki", 1, 0, 9.6, 75.7));
        assertEquals(-3, sd.search("Laki-laki", 1, 0, 9.6, 70));
        assertEquals(-4, sd.search("Laki-laki", 1, 0, 9.6, 68.5));
        assertEquals(-2, sd.search("Laki-laki", 1, 0, 8.0, 80));
        assertEquals(9.6, sd.searchBeratAtasBBTBUmur("Laki-laki", 1, 0, 0), 0);
        assertEquals(75.7, sd.searchTinggiAtasBBTBUmur("Laki-laki", 1, 0, 0), 0);
        assertEquals(65.7, sd.searchTinggiAtasBBTBUmur("Perempuan", 0, 6, 0), 0);
    }

    @Test
    public void weightForLengthUsesTheNearestRowAndKeepsIt() {
        // boys, 75.5 cm: -2 SD 8.2, -1 SD 8.8, median 9.6; 76 cm: median 9.7
        assertEquals(-2, sd.searchBBPB("Laki-laki", 8.5, 75.7));
        assertEquals(9.6, sd.searchBeratAtasBBPB("Laki-laki", 0), 0);
        assertEquals(0, sd.searchBBPB("Laki-laki", 9.7, 75.8));
        assertEquals(9.7, sd.searchBeratAtasBBPB("Laki-laki", 0), 0);
        assertEquals(-4, sd.searchBBPB("Laki-laki", 1.8, 40));
        assertEquals(2.4, sd.searchBeratAtasBBPB("Laki-laki", 0), 0);
        sd.searchBBPB("Perempuan", 20, 120);
        assertEquals(18.3, sd.searchBeratAtasBBPB("Perempuan", 0), 0);
    }
}
