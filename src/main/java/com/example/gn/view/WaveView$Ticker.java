package com.example.gn.view;

public final class WaveView$Ticker implements Runnable
{

    public final WaveView waveview;

    public WaveView$Ticker(WaveView waveview)
    {
        this.waveview = waveview;
    }

    // While running, adds a new ripple every `speed` milliseconds
    @Override
    public final void run()
    {
        if (waveview.running)
        {
            long l = System.currentTimeMillis();
            if (l - waveview.lastSpawnTime >= (long) waveview.speed)
            {
                waveview.ripples.add(waveview.new Ripple());
                // Restarts the draw loop, which stops itself once no ripple is left.
                waveview.invalidate();
                waveview.lastSpawnTime = l;
            }
            // Reposts itself each time; clearing running ends the loop at the next tick.
            waveview.postDelayed(waveview.ticker, waveview.speed);
        }
    }
}
