package com.bralerex.otherfb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bralerex.down.mob.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the WhatsApp status files. A tap opens PuraScreenStatus in save mode over the whole list.
 * Up and Back both start OtherWebsite again.
 */
public class MainActivity extends android.support.v7.app.AppCompatActivity
{
    /**
     * Set to 1 by OtherWebsite before it opens Instagram, Tubidy or LiveLeak.
     */
    public static int openSource;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("WhatsApp Status");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final String[] paths = listStatuses(new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses"));
        ListView statusList = findViewById(R.id.statuslist);
        TextView emptyText = findViewById(R.id.empty_text);
        // Exactly one of the empty text and the list is visible.
        if (paths.length == 0) {
            emptyText.setVisibility(View.VISIBLE);
            statusList.setVisibility(View.GONE);
            return;
        }
        emptyText.setVisibility(View.GONE);
        statusList.setVisibility(View.VISIBLE);
        String[] names = new String[paths.length];
        for (int i = 0; i < paths.length; i++) {
            names[i] = new File(paths[i]).getName();
        }
        statusList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        statusList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, PuraScreenStatus.class);
                intent.putExtra("allpath", paths);
                intent.putExtra("position", position);
                intent.putExtra("whichStatusScreen", true);
                startActivity(intent);
            }
        });
    }

    /**
     * Returns the paths of the files in folder, leaving out .nomedia, in listFiles order. A
     * missing or empty folder gives an empty array.
     */
    public static String[] listStatuses(File folder)
    {
        ArrayList<String> paths = new ArrayList<String>();
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && !file.getName().equals(".nomedia")) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        return paths.toArray(new String[0]);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Up goes where Back goes.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent(this, OtherWebsite.class);
        startActivity(intent);
        finish();
    }
}
