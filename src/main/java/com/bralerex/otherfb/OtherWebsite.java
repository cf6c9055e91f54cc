/*
 * Site picker reached from the home screen: each card opens one download screen and finishes this
 * activity. Before starting a screen, some cards set static flags on other classes
 * (MainActivity.openSource, NewFbDesign.downloadSource) or an "openweb" extra, so the target can
 * tell where it came from. Both the up button and the back key start NewFbDesign again and finish
 * this screen.
 */
package com.bralerex.otherfb;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.bralerex.down.mob.R;
import com.bralerex.otherfb.Tubiby.DownTubi;
import com.bralerex.otherfb.videodowninsta.InstagramDown;

public class OtherWebsite extends android.support.v7.app.AppCompatActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otherwebsite);
        // Add Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Choose Your Website");
        setSupportActionBar(toolbar);

      // getSupportActionBar() is non-null here only because the toolbar was installed on the line
      // above.
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        CardView whatsapp = findViewById(R.id.whats);
        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(OtherWebsite.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        CardView insta=findViewById(R.id.insta);
        insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(OtherWebsite.this,InstagramDown.class);
                // Set before startActivity so the target screen sees 1; the WhatsApp card does not
                // set it.
                MainActivity.openSource=1;
                startActivity(intent);
                finish();
            }
        });

        CardView tubidy=findViewById(R.id.tubidy);
        tubidy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(OtherWebsite.this,DownTubi.class);
                MainActivity.openSource=1;
                // Tubidy and LiveLeak open the same DownTubi screen and differ only in this extra:
                // 2 here, 5 on the next card.
                intent.putExtra("openweb",2);
                startActivity(intent);
                finish();
            }
        });

        CardView liveleak=findViewById(R.id.liveleak);
        liveleak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(OtherWebsite.this,DownTubi.class);
                MainActivity.openSource=1;
                intent.putExtra("openweb",5);
                startActivity(intent);
                finish();
            }
        });

        CardView downed=findViewById(R.id.daily);
        downed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent filePath=new Intent(OtherWebsite.this,DownloadedVid.class);
                // Marks the download list as opened from this screen (2), where the home menu uses
                // 1.
                NewFbDesign.downloadSource=2;
                startActivity(filePath);
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            // The up arrow starts the home screen explicitly instead of relying on a parent
            // declaration, then finishes this one; it always returns true.
            case android.R.id.home:
                Intent intent = new Intent(this, NewFbDesign.class);
                startActivity(intent);
                finish();
                break;
            default:
                super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed()
    {
        // Back behaves like the up arrow rather than just closing this screen.
        Intent intent = new Intent(this, NewFbDesign.class);
        startActivity(intent);
        finish();
    }
}
