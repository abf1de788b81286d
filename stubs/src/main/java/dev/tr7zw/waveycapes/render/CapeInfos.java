// Stand-in for WaveyCapes' CapeInfos.
package dev.tr7zw.waveycapes.render;

public class CapeInfos {
}
